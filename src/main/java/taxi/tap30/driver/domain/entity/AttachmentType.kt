/*
 * Lists the five kinds of content a message attachment can hold.
 */
package taxi.tap30.driver.domain.entity

enum class AttachmentType {
    LINK, VIDEO, AUDIO, IMAGE, DOC
}

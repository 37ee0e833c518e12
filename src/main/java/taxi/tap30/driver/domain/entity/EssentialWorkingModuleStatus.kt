/*
 * Pairs one EssentialWorkingModule with a flag saying whether it works well.
 */
package taxi.tap30.driver.domain.entity

data class EssentialWorkingModuleStatus(
    val essentialWorkingModule: EssentialWorkingModule,
    val worksWell: Boolean
)

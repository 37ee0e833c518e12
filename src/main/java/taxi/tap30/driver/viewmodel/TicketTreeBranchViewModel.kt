/*
 * Represents one node of a ticket tree with its children nested, and makes the whole tree
 * Parcelable. Writing and reading follow the same field order: strings, nullable enums as boxed
 * ordinals, children through writeList and readList, then priority, id and the type ordinal.
 */
package taxi.tap30.driver.viewmodel

import android.os.Parcel
import android.os.Parcelable
import taxi.tap30.driver.domain.entity.FieldInputType
import taxi.tap30.driver.domain.entity.TreeAction
import taxi.tap30.driver.domain.entity.TreeNodeType

/**
 * Children are the same type, so each instance is the root of a subtree. Priority and id are plain
 * Ints with no range checks.
 */
data class TicketTreeBranchViewModel(
    val title: String,
    val action: TreeAction?,
    val hint: String?,
    val label: String?,
    val filedType: FieldInputType?,
    val children: List<TicketTreeBranchViewModel>,
    val description: String?,
    val priority: Int,
    val id: Int,
    val type: TreeNodeType
) : Parcelable {
    // Nullable enums are parcelled as their ordinal boxed in an Int (or null).
    constructor(source: Parcel) : this(
            source.readString(),
            source.readValue(Int::class.java.classLoader)?.let { TreeAction.values()[it as Int] },
            source.readString(),
            source.readString(),
            source.readValue(Int::class.java.classLoader)?.let { FieldInputType.values()[it as Int] },
            ArrayList<TicketTreeBranchViewModel>().apply { source.readList(this, TicketTreeBranchViewModel::class.java.classLoader) },
            source.readString(),
            source.readInt(),
            source.readInt(),
            TreeNodeType.values()[source.readInt()]) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        // writeValue writes the boxed ordinal or null. For example, ordinal 2 reads back as
        // TreeAction.values()[2], so the enum order must match on both sides.
        writeValue(action?.ordinal)
        writeString(hint)
        writeString(label)
        writeValue(filedType?.ordinal)
        // Each child is written as a Parcelable through this same method, so the tree is flattened
        // depth-first.
        writeList(children)
        writeString(description)
        writeInt(priority)
        writeInt(id)
        // Type is non-null, so a bare ordinal Int is enough here, unlike action and filedType.
        writeInt(type.ordinal)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketTreeBranchViewModel> = object : Parcelable.Creator<TicketTreeBranchViewModel> {
            override fun createFromParcel(source: Parcel): TicketTreeBranchViewModel = TicketTreeBranchViewModel(source)
            override fun newArray(size: Int): Array<TicketTreeBranchViewModel?> = arrayOfNulls(size)
        }
    }
}

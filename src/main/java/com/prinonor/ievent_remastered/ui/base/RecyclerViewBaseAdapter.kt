package com.prinonor.ievent_remastered.ui.base

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.prinonor.ievent_remastered.executor.AppExecutors

/**
 * List adapter base. submitList works out the change on the disk executor and applies it on the
 * main thread; items then holds the shown rows, while newList is the list last submitted.
 */
abstract class RecyclerViewBaseAdapter<T, VH : RecyclerView.ViewHolder>(
    items: List<T>,
    protected val listener: ItemSelectedListener<T>?,
    private val appExecutors: AppExecutors
) : RecyclerView.Adapter<VH>() {

    /**
     * The shown rows, copied from the list given.
     */
    var list: MutableList<T> = items.toMutableList()
        private set

    val items: List<T>
        get() = list

    var newList: List<T> = items
        private set

    /**
     * Throws for an out-of-range position rather than returning null.
     */
    fun getItem(position: Int): T? = items[position]

    // Counts submissions, so a diff that finishes after a newer submission is dropped.
    private var version = 0

    fun submitList(update: List<T>?) {
        // A null list is treated as empty, so submitting null clears all rows.
        val next = update ?: emptyList()
        // When submitList runs on the main thread, old is still the shown list when this result
        // lands, since any earlier pending result is dropped.
        val old = list
        // Example: submit A (version 1), then B (version 2); if A's diff finishes last, 1 != 2 and
        // it is dropped.
        val current = ++version
        newList = next
        appExecutors.diskIO.execute {
            val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize() = old.size
                override fun getNewListSize() = next.size
                // Rows are matched by equals for both checks, so a changed item shows as a removal
                // plus an insertion.
                override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                    old[oldPosition] == next[newPosition]
                override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                    old[oldPosition] == next[newPosition]
            })
            appExecutors.mainThread.execute {
                if (current == version) {
                    // Swapped in just before dispatch, so the counts the adapter reports already
                    // match the new list.
                    list = next.toMutableList()
                    result.dispatchUpdatesTo(this)
                }
            }
        }
    }

    interface ItemSelectedListener<T> {
        fun onItemSelected(item: T)
    }
}

/*
 * Feeds a list of strings to an ArrayAdapter, routing both getView and getDropDownView through one
 * helper that builds and labels a row.
 */
package com.prinonor.ievent_remastered.ui.main.map

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.prinonor.ievent_remastered.ui.base.BaseActivity

/*
 * Inflates the same row layout for both the selected view and the drop-down list.
 */

class DropDownAdapter(
    context: BaseActivity,
    layoutResId: Int,
    private val objects: List<String>
) :
    ArrayAdapter<String>(context, layoutResId, objects){

    private val context: BaseActivity
    private val textViewResourceId: Int

    init {
        this.context = context
        this.textViewResourceId = layoutResId
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getRowView(position, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getRowView(position, convertView, parent)
    }

    /**
     * Inflates a new row on every call and ignores convertView. The layout must contain a TextView
     * with id android.R.id.text1, or label is null and setText fails.
     */
    private fun getRowView(id: Int, convertView: View?, parent: ViewGroup): View {

        val row = LayoutInflater.from(context).inflate(textViewResourceId, parent, false)

        val label = row.findViewById<TextView>(android.R.id.text1)
        // The position indexes objects directly, so it must be below the list's size.
        label.setText(objects[id])

        return row
    }
}

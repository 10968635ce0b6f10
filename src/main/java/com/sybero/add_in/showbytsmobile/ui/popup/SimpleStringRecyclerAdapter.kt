/*
 * Shows a list of strings as rows in a RecyclerView and reports which row was tapped. Each row
 * gets a title and a separator, and a tap passes the row's index and string to the listener that
 * the caller sets.
 */
package com.sybero.add_in.showbytsmobile.ui.popup

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.sybero.add_in.showbytsmobile.R
import com.sybero.add_in.showbytsmobile.extensions.changeVisibilityBy
import com.sybero.add_in.showbytsmobile.extensions.inflateView

class SimpleStringRecyclerAdapter(private val items: List<String>) : RecyclerView.Adapter<SimpleStringRecyclerAdapter.SimpleViewHolder>() {

    class SimpleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val separatorView: View = itemView.findViewById(R.id.separatorView)
        val simpleItemViewTitle: AppCompatTextView = itemView.findViewById(R.id.simpleItemViewTitle)
    }

    /**
     * Must be assigned before taps should be reported; taps that come earlier are dropped by the
     * isInitialized check below.
     */
    lateinit var onItemClickListener: (Int, String) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        return SimpleViewHolder(inflateView(parent, R.layout.simple_string_item_view))
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        // The bound position is kept in the view's tag and read back on click
        holder.itemView.apply {
            tag = position
            setOnClickListener { view ->
                val index = view.tag as Int
                if (::onItemClickListener.isInitialized) {
                    onItemClickListener.invoke(index, items[index])
                }
            }
        }

        holder.simpleItemViewTitle.text = items[position]

        // Passes false only for the last row, so with three items only position 2 gets false.
        holder.separatorView.changeVisibilityBy(position != itemCount - 1)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}

/*
 * Shows FAQ entries as expandable question-and-answer rows in a RecyclerView. Both the row count
 * and the binding read filteredFaqList, while faqList is kept alongside it. Each row's views are
 * checked by hand when the holder is created. getFilter gives callers, such as the fragment's
 * search view, a new AdapterFilter built with this adapter.
 */
package com.tormefen.mykia.ui.screens.faq

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.github.florent37.expansionpanel.ExpansionHeader
import com.github.florent37.expansionpanel.ExpansionLayout
import com.google.android.material.textview.MaterialTextView
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.response.getFAQ2.Content
import com.tormefen.mykia.databinding.TextPairBinding
import unnamed.AdapterFilter

class FaqAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Typed as List<Any>, but onBindViewHolder casts each displayed item to Content, so only
     * Content entries can be shown without a ClassCastException.
     */
    var faqList: List<Any> = ArrayList()
    var filteredFaqList: List<Any> = ArrayList()

    override fun getFilter(): Filter {
        return AdapterFilter(this, 5)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.lyt_expansion_panel_faq, parent, false)
        // Each required child view is looked up in turn; the first missing one is reported
        var missingId = R.id.exp_container_sales
        // The container, header, expansion layout and indicator are only checked for presence.
        // Only the answer and question texts go into TextPairBinding, and the root must be a
        // LinearLayout.
        if ((ViewBindings.findChildViewById(view, R.id.exp_container_sales) as LinearLayout?) != null) {
            missingId = R.id.exp_header_sales
            if ((ViewBindings.findChildViewById(view, R.id.exp_header_sales) as ExpansionHeader?) != null) {
                missingId = R.id.exp_lay_sales
                if ((ViewBindings.findChildViewById(view, R.id.exp_lay_sales) as ExpansionLayout?) != null) {
                    missingId = R.id.faq_anwser
                    val answerText = ViewBindings.findChildViewById(view, R.id.faq_anwser) as MaterialTextView?
                    if (answerText != null) {
                        missingId = R.id.faq_question
                        val questionText = ViewBindings.findChildViewById(view, R.id.faq_question) as MaterialTextView?
                        if (questionText != null) {
                            missingId = R.id.header_indicator_sales
                            if ((ViewBindings.findChildViewById(view, R.id.header_indicator_sales) as AppCompatImageView?) != null) {
                                return FaqViewHolder(
                                    TextPairBinding(view as LinearLayout, answerText, questionText)
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with missingId naming that view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as FaqViewHolder
        // position indexes filteredFaqList, the same list getItemCount measures, so a narrowed
        // list stays in range.
        val item = filteredFaqList[position] as Content
        with(itemHolder.binding) {
            secondText.text = item.question
            firstText.text = item.answer
        }
    }

    /**
     * Gives zero for an empty list, so no row is bound until the fragment assigns a result.
     */
    override fun getItemCount(): Int =
        if (filteredFaqList != null && filteredFaqList.isNotEmpty()) filteredFaqList.size else 0
}

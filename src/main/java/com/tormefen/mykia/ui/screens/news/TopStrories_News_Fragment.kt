/*
 * Shows the top-stories list in a vertical RecyclerView whose items can be opened or shared.
 * onViewCreated launches a view-model coroutine that sets newsResponse to Loading and then to the
 * result of getAllNews. It observes the event LiveData and sends a Success payload, with the
 * adapter, to CommonUtils.displayTopNewsList. The adapter's first callback opens the item's url
 * and the second shares the url unchanged through a chooser.
 */
package com.tormefen.mykia.ui.screens.news

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.news.DataGetAllNews
import com.tormefen.mykia.data.network.model.response.news.ResponseGetNews
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.TopStoriesBinding
import com.tormefen.mykia.ui.screens.dashboard.payment_history.DashboardListAdapter
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.ViewModelFactory
import kotlinx.coroutines.launch

class TopStrories_News_Fragment : Fragment() {

    private lateinit var mNews_ViewModel : NewsViewModel
    private var binding: TopStoriesBinding? = null
    lateinit var mAdapter: DashboardListAdapter
    private lateinit var mLayoutManager: LinearLayoutManager
    private var shareUrl: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is created here, before onViewCreated launches the coroutine on its
        // scope.
        mNews_ViewModel = ViewModelProviderHelper(this,ViewModelFactory()).get(NewsViewModel::class.java)
        binding = TopStoriesBinding.inflate(inflater, container, false)
        return binding!!.root    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Publishes Loading first, then the repository's news result
        val viewModel = mNews_ViewModel
        viewModel.viewModelScope.launch {
            viewModel.newsResponse.value = Resource.Loading
            viewModel.newsResponse.value = viewModel.repository.getAllNews()
        }
        // mAdapter is assigned after this registration. LiveData delivers values only once
        // viewLifecycleOwner is started, which comes after onViewCreated finishes.
        mNews_ViewModel.event.observe(viewLifecycleOwner, Observer<Any?> {
            when (it) {
                is Resource.Success<*> -> {
                    // The payload must be a ResponseGetNews or the cast throws. A null data list
                    // throws NullPointerException here because of !!.
                    CommonUtils.displayTopNewsList(mAdapter, (it.data as ResponseGetNews).data!!)

                }

                is Resource.Loading -> {

                }

                is Resource.Failure -> {

                }
            }

        })


        mAdapter = DashboardListAdapter({ it: DataGetAllNews ->
            shareUrl = it.url
            it.url
            // When url is null, nothing is opened.
            it.url?.let { it1 -> CommonUtils.onBrowseClick(this, it1) }

        }, { it: DataGetAllNews ->
            shareUrl = it.url
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Kia News Update")
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareUrl)
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // createChooser makes the user pick the target app on every share.
            startActivity(Intent.createChooser(shareIntent, "Share Via"))
        })

        val context = binding!!.root.context
        mLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        binding!!.rvNewsDetails.layoutManager = mLayoutManager
        binding!!.rvNewsDetails.setHasFixedSize(true)
        binding!!.rvNewsDetails.adapter = mAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment outlives its view, so the binding is released here. binding!! used after
        // this throws.
        binding = null
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}

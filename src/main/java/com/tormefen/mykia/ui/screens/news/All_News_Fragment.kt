/*
 * Shows a vertical list of news items that the user can open or share. onViewCreated launches a
 * coroutine in the view model that sets newsResponse to Loading and then to the result of
 * repository.getAllNews(). It also observes the view model's event LiveData and hands a Success
 * payload, with the adapter, to CommonUtils.displayKiaNewsList. The binding exists only between
 * onCreateView and onDestroyView.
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
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.news.DataGetAllNews
import com.tormefen.mykia.data.network.model.response.news.ResponseGetNews
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.AllNewsFragmentBinding
import com.tormefen.mykia.ui.screens.dashboard.payment_history.DashboardListAdapter
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.ViewModelFactory
import kotlinx.coroutines.launch

class All_News_Fragment : Fragment() {

    private lateinit var mNews_ViewModel: NewsViewModel
    private var binding: AllNewsFragmentBinding? = null
    lateinit var mAdapter: DashboardListAdapter
    private lateinit var mLayoutManager: LinearLayoutManager
    private var shareUrl: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        findNavController()
        // The view model is obtained here in onCreateView, before onViewCreated launches work on
        // it.
        mNews_ViewModel = ViewModelProviderHelper(this, ViewModelFactory()).get(NewsViewModel::class.java)
        binding = AllNewsFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Publishes Loading first, then the repository's news result
        val viewModel = mNews_ViewModel
        viewModel.viewModelScope.launch {
            viewModel.newsResponse.value = Resource.Loading
            viewModel.newsResponse.value = viewModel.repository.getAllNews()
        }
        // mAdapter is assigned below this registration. LiveData calls the observer only once
        // viewLifecycleOwner is at least started, which comes after onViewCreated returns, so the
        // adapter is set by then.
        mNews_ViewModel.event.observe(viewLifecycleOwner, Observer<Any?> {
            when (it) {
                is Resource.Success<*> -> {
                    // The Success payload must be a ResponseGetNews or the cast throws
                    // ClassCastException. Its data list is passed on without a null check.
                    CommonUtils.displayKiaNewsList(mAdapter, (it.data as ResponseGetNews).data)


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
            shareUrl = "https://${it.url}"
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Kia News Update")
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareUrl)
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // createChooser shows the app picker on every share.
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
        // The fragment outlives its view, so the binding is cleared here to drop view references.
        // Any binding!! after this point throws.
        binding = null
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }



}

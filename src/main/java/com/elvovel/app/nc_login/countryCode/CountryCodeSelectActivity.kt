/*
 * Shows a list of country codes that the user can filter by typing. When processLogic runs, it
 * asks the view model to load the codes. Each result the LiveData delivers replaces the full list
 * and resets the shown list to every entry. Text changes and the keyboard action post a search to
 * run 500 ms later. That search rebuilds the shown list from the full one by name substring and
 * refreshes the adapter.
 */
package com.elvovel.app.nc_login.countryCode

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.elvovel.app.nc_core.entity.account.CountryCodeInfo
import com.elvovel.app.nc_login.databinding.ActivityCoutryCodeV2Binding
import com.elvovel.baselib.structure.mvvm.view.BaseMVVMActivity

class CountryCodeSelectActivity : BaseMVVMActivity<ActivityCoutryCodeV2Binding, CountryCodeViewModel>() {

    private val imm by lazy { getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager? }

    private var countries: List<CountryCodeInfo> = mutableListOf()
    /**
     * The adapter is built on this same list object, so every filter step clears and refills it in
     * place and then notifies the adapter.
     */
    private val filteredCountries: ArrayList<CountryCodeInfo> = arrayListOf()

    private val adapter: CountryCodeAdapter by lazy {
        CountryCodeAdapter(filteredCountries)
    }

    private fun search() {
        filteredCountries.clear()
        countries.forEach {
            // Matching is a case-sensitive substring test on the name, so an empty query keeps
            // every country; for example, "an" keeps "Japan" but not "ANGOLA".
            if (it.name.contains(mBinding.etSearch.text.toString())) {
                filteredCountries.add(it)
            }
        }
        notifyDataSetChanged()
    }

    private fun scheduleSearch() {
        val searchRunnable = Runnable { search() }
        mBinding.etSearch.removeCallbacks(searchRunnable)
        // Posts the search on the field's message queue to run 500 ms later, so the filter reads
        // the text as it stands at that time.
        mBinding.etSearch.postDelayed(searchRunnable, 500L)
    }

    override fun buildView() {
        super.buildView()
        mBinding.rvCountry.adapter = adapter
    }

    override fun getViewBelowStatusBar(): View {
        return mBinding.root
    }

    fun hideSoftWindow() {
        imm?.hideSoftInputFromWindow(mBinding.etSearch.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.countryCodes.observe(this) {
            countries = it
            // A new result shows every country again without reapplying whatever query is
            // currently typed.
            filteredCountries.clear()
            filteredCountries.addAll(it)
            notifyDataSetChanged()
        }
    }

    fun loadData() {
        mViewModel.launchCountryCode()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notifyDataSetChanged() {
        adapter.notifyDataSetChanged()
    }

    override fun processLogic() {
        super.processLogic()
        loadData()
    }

    override fun setListener() {
        super.setListener()
        mBinding.tvCancel.setOnClickListener { onBackClicked(it) }

        mBinding.ivSearchClear.setOnClickListener { onClearClicked(it) }
        mBinding.etSearch.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                scheduleSearch()
            }

        })
        mBinding.etSearch.setOnEditorActionListener { view, actionId, event ->
            scheduleSearch()
            hideSoftWindow()
            // Returning true marks the keyboard action as handled.
            return@setOnEditorActionListener true
        }
    }

    private fun onClearClicked(view: View) {
        // Clearing the text fires afterTextChanged, which schedules a search that brings back the
        // full list.
        mBinding.etSearch.setText("")
    }

    private fun onBackClicked(view: View) {
        finish()
    }
}

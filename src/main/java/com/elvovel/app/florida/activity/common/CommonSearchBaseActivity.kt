/*
 * Provides a base screen with a search box. It inflates the shared search layout, puts an optional
 * subclass layout inside it, and turns typing or the keyboard action into a search. Each search
 * toggles the clear icon and posts the current text as a CommonSearchEvent on the default
 * EventBus. loadViewLayout must run before findViewById and setListener, because those look up
 * views in the inflated layout. The changeManual flag is shared between updateSearchTextView and
 * the text watcher, so that text set from code starts no search.
 */
package com.elvovel.app.florida.activity.common

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes

import com.elvovel.app.florida.R
import com.elvovel.app.florida.databinding.ActivityCommonSearchBinding
import com.elvovel.app.florida.event.common.CommonSearchEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.EventBus

abstract class CommonSearchBaseActivity: BaseActivity() {

    /**
     * Backing field for mBinding. It stays null until loadViewLayout inflates the layout, so
     * reading mBinding earlier throws a NullPointerException.
     */
    private var _binding: ActivityCommonSearchBinding? = null

    protected val mBinding: ActivityCommonSearchBinding get() = _binding!!

    protected open fun getSearchHint(): String{
        return "搜索"
    }

    protected lateinit var mClearView: ImageView
    protected lateinit var mSearchEditText: EditText
    protected lateinit var mCancelTextView: TextView
    protected lateinit var imm: InputMethodManager
    
    /**
     * Set just before a setText made from code, so the text watcher drops that one change instead
     * of starting a search. The watcher resets it to false.
     */
    protected var changeManual = false

    /**
     * Looks up views in the content view that loadViewLayout sets. The clear icon starts hidden
     * and is shown only by search().
     */
    override fun findViewById() {
        imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        mClearView = findViewById(R.id.iv_search_clear)
        mSearchEditText = findViewById(R.id.et_search)
        mSearchEditText.hint = getSearchHint()
        mCancelTextView = findViewById(R.id.tv_cancel)
        mClearView.visibility = View.GONE
    }

    @LayoutRes
    protected open fun getMainPartView(): Int? {
        return null
    }

    override fun loadViewLayout() {
        _binding = ActivityCommonSearchBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // The optional subclass layout is inflated and attached inside viewChild of the shared
        // search layout.
        getMainPartView()?.let {
            LayoutInflater.from(this).inflate(it, mBinding.viewChild)
        }

    }

    override fun onClickEvent(paramView: View) {
        when (paramView.id) {
            R.id.tv_cancel -> processBackEvent()
            // Clearing this way is not flagged by changeManual, so it goes through the debounced
            // path and ends in a search with empty text.
            R.id.iv_search_clear -> mSearchEditText.setText("")
            else -> {}
        }
    }

    override fun processLogic() {
        mSearchEditText.requestFocus()
    }

    override fun setListener() {
        val searchEmit = BehaviorSubject.create<String>()
        mSearchEditText.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                
            }

            override fun afterTextChanged(editable: Editable) {
                // Swallows exactly one change made from code, then resets the flag so later typing
                // searches again.
                if (changeManual) {
                    changeManual = false
                    return
                }
                searchEmit.onNext(editable.toString())
            }

        })
        // Emits only after 500 ms with no new text. For example, keys at 0, 200 and 400 ms give
        // one search near 900 ms. search() reads the field itself, so the emitted string is not
        // used.
        searchEmit.debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                search()
            }

        val runnable = Runnable {
            search()
        }

        // Removing the pending runnable before posting it again means repeated keyboard actions
        // within 500 ms produce one search. Returning true consumes the action once the keyboard
        // is hidden.
        mSearchEditText.setOnEditorActionListener { _, actionId, event ->
            mSearchEditText.removeCallbacks(runnable)
            mSearchEditText.postDelayed(runnable, 500)

            imm.hideSoftInputFromWindow(mSearchEditText.windowToken,InputMethodManager.HIDE_NOT_ALWAYS)
            return@setOnEditorActionListener true
        }

        mCancelTextView.setOnClickListener(this)
        mClearView.setOnClickListener(this)
    }
    
    fun updateSearchTextView (hint: String?, value: String?){
        // Posted to the view's queue so the update runs on the UI thread. A null hint keeps the
        // current hint and a null value clears the text. Either text change is flagged, so no
        // search follows.
        mSearchEditText.post {
            hint?.let {
                mSearchEditText.hint = it
            }

            value?.let {
                changeManual = true
                mSearchEditText.setText(value)
            } ?: {
                changeManual = true
                mSearchEditText.setText("")
            }()
        }
    }

    private fun search() {
        val searchText = mSearchEditText.text.toString()
        // The clear icon shows only for non-blank text. Whitespace-only text hides it but is still
        // posted in the event.
        mClearView.visibility = if (StringUtils.isNotBlank(searchText)) View.VISIBLE else View.GONE
        EventBus.getDefault().post(CommonSearchEvent(searchText))
    }

}

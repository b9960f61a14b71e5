/*
 * Shows a bottom sheet dialog that holds a date picker with OK and cancel buttons. onCreateView
 * inflates the layout, looks up the three views and then calls setListener.
 */
package com.elvovel.app.florida.fragments.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.elvovel.app.florida.R;

/**
 * 用户自定义的Bottom Sheet Dialog
 *
 */
public class CustomBottomSheetDialogFragment extends BottomSheetDialogFragment
{

    private TextView mOkTextView;
    private TextView mCancleTextView;
    private DatePicker datePicker;

    /**
     * Reads from mRootView, so it can only run after onCreateView has inflated the layout.
     */
    private void findViewById()
    {
        mOkTextView = (TextView) mRootView.findViewById(R.id.ok_btn);
        mCancleTextView = (TextView) mRootView.findViewById(R.id.cancel_btn);
        datePicker = (DatePicker) mRootView.findViewById(R.id.thePicker);
    }

    private View mRootView;

    public static CustomBottomSheetDialogFragment newInstance()
    {
        CustomBottomSheetDialogFragment fragment = new CustomBottomSheetDialogFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated with attachToRoot false, because the view is returned and the fragment places
        // it itself.
        mRootView = inflater.inflate(R.layout.fragment_bottom_sheet_choose_date, container, false);
        findViewById();
        setListener();
        return mRootView;
    }

    private void setListener()
    {

    }
}

package com.elvovel.app.florida.modules.logoff.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.elvovel.app.florida.databinding.FragmentAccountLogoffDialogBinding;

/**
 * Asks the user to confirm the account log-off: cancel closes the dialog, confirm closes it and opens
 * the log-off page (AccountLogOffActivity).
 */
public class AccountLogoffDialogFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentAccountLogoffDialogBinding binding = FragmentAccountLogoffDialogBinding.inflate(inflater, container, false);
        binding.logoffCancel.setOnClickListener(v -> dismiss());
        binding.logoffConfirm.setOnClickListener(v -> {
            // The dialog is dismissed before the page opens, so it is not left showing on return.
            dismiss();
            // The page is named by a class string, so renaming or moving AccountLogOffActivity
            // means changing this string too.
            startActivity(new Intent().setClassName(requireContext(), "com.elvovel.app.florida.modules.logoff.AccountLogOffActivity"));
        });
        return binding.getRoot();
    }
}

/*
 * Hosts the account log-off flow in one fragment container under a titled toolbar, starting with
 * the verify step.
 */
package com.elvovel.app.florida.modules.logoff;

import android.view.LayoutInflater;

import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.databinding.ActivityAccountLogoffBinding;
import com.elvovel.app.florida.modules.logoff.fragment.AccountLogOffVerifyFragment;

/**
 * The account log-off page (opened by AccountLogoffDialogFragment's confirm, named "用户注销" in
 * PagesName): the phone check comes first, then the reasons (AccountLogOffFeedbackFragment).
 */
public class AccountLogOffActivity extends BaseActivity {
    private ActivityAccountLogoffBinding binding;

    @Override
    protected void loadViewLayout() {
        binding = ActivityAccountLogoffBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void processLogic() {
        binding.toolbarLogoff.setTitle("注销账号");
        // The toolbar arrow takes the same path as the system back key.
        binding.toolbarLogoff.setNavigationOnClickListener(v -> onBackPressed());
        // Adds the verify step only when the container is empty, so after recreation the fragment
        // the system restored stays, whichever step it was, instead of being reset.
        if (getSupportFragmentManager().findFragmentById(binding.fragmentLogoff.getId()) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.fragmentLogoff.getId(), new AccountLogOffVerifyFragment())
                    .commit();
        }
    }
}

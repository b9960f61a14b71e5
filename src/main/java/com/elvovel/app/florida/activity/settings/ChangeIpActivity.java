/*
 * Lets a tester choose or type the host for the test environment and stores it through
 * DevHostManager. loadViewLayout inflates the view binding, and the other hooks read binding, so
 * it is null until that step has run. The list offers 30 generated host addresses. Tapping a row
 * or submitting the text field saves the value, shows it as current and asks in a toast for an app
 * restart.
 */
package com.elvovel.app.florida.activity.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.databinding.ActivityChangeIpBinding;

import org.apache.commons.lang3.StringUtils;

import unnamed.DevHostManager;

public class ChangeIpActivity extends BaseActivity {
    /**
     * Set in loadViewLayout; every other method reaches the views through it.
     */
    private ActivityChangeIpBinding binding;

    @Override
    protected void findViewById() {
        binding.changeIpTitle.navTitleText.setText("切换测试环境ip");

        RecyclerView.Adapter adapter = new ChangeIpAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getAc()));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void loadViewLayout() {
        binding = ActivityChangeIpBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void processLogic() {
        // Shows the host stored before any change made on this screen.
        binding.currentIpTv.setText(DevHostManager.instance().getDevHost());
    }

    @Override
    protected void setListener() {
        binding.changeIpTitle.navLeftimgLayout.setOnClickListener(this::onNavLeftClick);
        binding.button.setOnClickListener(this::onSubmitClick);
    }

    private void onNavLeftClick(View v) {
        finish();
    }

    private void onSubmitClick(View v) {
        String str = binding.ipEt.getText().toString();
        // Null or empty input is rejected with a toast and nothing is saved; whitespace-only text
        // counts as non-empty and is saved as typed.
        if (StringUtils.isEmpty(str)) {
            showToast("请输入测试环境地址");
        } else {
            DevHostManager.instance().saveDevHost(str);
            // The label is updated by hand because the stored host is read only once, in
            // processLogic.
            binding.currentIpTv.setText(str);
            showToast("修改完毕，请重新启动App");
        }
    }

    /**
     * Inner, not static, so rows can reach binding and showToast of the enclosing activity.
     */
    private class ChangeIpAdapter extends RecyclerView.Adapter<ChangeIpHoder> {
        @NonNull
        @Override
        public ChangeIpHoder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_changeip, parent, false);
            return new ChangeIpHoder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ChangeIpHoder holder, int position) {
            holder.tv.setText(position == 0 ? "https://md.devhost.example" : "https://md" + position + ".devhost.example");
            holder.itemView.setOnClickListener(v -> {
                // The value saved is read back from the row's own text, so it matches exactly what
                // the row shows.
                DevHostManager.instance().saveDevHost(holder.tv.getText().toString());
                binding.currentIpTv.setText(holder.tv.getText().toString());
                showToast("修改完毕，请重新启动App");
            });
        }

        @Override
        public int getItemCount() {
            // Fixed count, so rows run from position 0 to 29.
            return 30;
        }
    }

    private class ChangeIpHoder extends RecyclerView.ViewHolder {

        TextView tv;

        public ChangeIpHoder(@NonNull View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv);
        }
    }
}

/*
 * Shows a vertical list of entries fetched through HomeViewModel. onCreate first inflates the
 * data-bound layout and injects mViewModelFactory, then builds the view model from that factory.
 * It then wires the back button and RecyclerView and starts the request, and only after that
 * registers observers. A result arrives on one LiveData and replaces the list adapter; a failure
 * arrives on a second LiveData and shows a snackbar. Both paths close the loading dialog that was
 * opened when the request began.
 */
package com.zenrevan.quran.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenrevan.quran.QuranApplication;
import com.zenrevan.quran.R;
import com.zenrevan.quran.Utils.NetworkUtils;
import com.zenrevan.quran.ViewModelFactory;
import com.zenrevan.quran.adapter.AsmaAlUsnaListAdapter;
import com.zenrevan.quran.databinding.ActivityAsmaAlUsnaBinding;
import com.zenrevan.quran.model.AsmaAlHusnaPojo;
import com.zenrevan.quran.viewmodel.HomeViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AsmaAlUsnaActivity extends QuranAppCompactActivity {
    private static final String TAG = "msg";
    private ActivityAsmaAlUsnaBinding mBinding;
    AsmaAlUsnaListAdapter asmaAlUsnaListAdapter;
    List<AsmaAlHusnaPojo> asmaAlHusnaData = new ArrayList<>();

    private HomeViewModel mViewModel;
    @Inject
    ViewModelFactory mViewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_asma_al_usna);
        ((QuranApplication) getApplication()).getAppComponent().doInjection(this);
        mViewModel = new ViewModelProvider(AsmaAlUsnaActivity.this, mViewModelFactory).get(HomeViewModel.class);
        widgetInitialize();
        // Observers are registered after widgetInitialize has started the request. LiveData still
        // passes its latest value to an observer once this lifecycle is started, so a result
        // posted in between is not lost.
        getAsmaAlHusnaObserveLiveData();
    }

    private void widgetInitialize() {
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.rvAsmaAlHusna.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(AsmaAlUsnaActivity.this);
        mBinding.rvAsmaAlHusna.setLayoutManager(mLayoutManager);
        getAsmaAlHusnaData();
    }

    private void getAsmaAlHusnaData() {
        // When offline, the method returns after the snackbar without opening the loading dialog
        // or calling the view model. It is only reached from widgetInitialize, so nothing in this
        // class retries.
        if (!NetworkUtils.isNetworkAvailable(AsmaAlUsnaActivity.this)){
            showSnackbar(mBinding.rvAsmaAlHusna, getString(R.string.str_network_check));
            return;
        }
        showLoadingDialog(true, AsmaAlUsnaActivity.this);
        mViewModel.getAsmaUlUsma();
    }

    private void getAsmaAlHusnaObserveLiveData() {
        mViewModel.asmaAlUsnaListLiveData.observe(this, new Observer<AsmaAlHusnaPojo>() {
            @Override
            public void onChanged(AsmaAlHusnaPojo asmaAlHusnaPojo) {
                showLoadingDialog(false, AsmaAlUsnaActivity.this);
                // A null value only closes the dialog. Any other value builds a new adapter from
                // getData() on each emission, replacing the previous adapter.
                if (asmaAlHusnaPojo != null) {
                    asmaAlUsnaListAdapter = new AsmaAlUsnaListAdapter(AsmaAlUsnaActivity.this, asmaAlHusnaPojo.getData());
                    mBinding.rvAsmaAlHusna.setAdapter(asmaAlUsnaListAdapter);
                    asmaAlUsnaListAdapter.notifyDataSetChanged();
                }
            }
        });
        mViewModel.asmaAlUsnaListErrorLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The incoming error string is ignored, and the same fixed message is shown every
                // time.
                showSnackbar(mBinding.rvAsmaAlHusna, "No Data Found");
                showLoadingDialog(false, AsmaAlUsnaActivity.this);
            }
        });
    }
}

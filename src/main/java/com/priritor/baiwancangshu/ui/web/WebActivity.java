/*
 * Hosts a JavaScript-enabled WebView that loads the URL from the "loadUrl" intent extra, keeps
 * followed links inside the view, mirrors load progress and page title onto the screen, and lets
 * the back key step through page history first.
 */
package com.priritor.baiwancangshu.ui.web;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.databinding.ActivityWebBinding;
import com.priritor.baiwancangshu.viewmodel.WebViewModel;

/**
 * 网页：加载 extra "loadUrl"
 */
public class WebActivity extends BaseActivity<ActivityWebBinding, WebViewModel> {

    @Override
    public WebViewModel newViewModel() {
        return new WebViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        dataBinding.setViewModel(viewModel);
        dataBinding.webView.getSettings().setJavaScriptEnabled(true);
        dataBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL in the same view and returning true keeps followed links in this
                // screen.
                view.loadUrl(url);
                return true;
            }
        });
        dataBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                dataBinding.progressBar.setProgress(newProgress);
                // The bar stays visible while progress is below 100 and is hidden once loading
                // reports 100.
                dataBinding.progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                setTitleTv(title);
            }
        });
        dataBinding.webView.loadUrl(getIntent().getExtras().getString("loadUrl"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the previous page while history exists; only when there is none does the
        // activity handle the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && dataBinding.webView.canGoBack()) {
            dataBinding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the base class tears down.
        dataBinding.webView.destroy();
        super.onDestroy();
    }
}

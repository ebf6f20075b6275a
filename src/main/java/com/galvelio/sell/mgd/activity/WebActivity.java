/*
 * Shows an HTML page fetched from the server. onCreate inflates the layout, binds views, sets the
 * title from the "title" extra when there is one, and then starts getHtml. The request runs on an
 * IO thread and its result comes back on the main thread. There the HTML body goes into the
 * WebView, or a toast reports failure. The Subscription field ties the request to the activity so
 * onDestroy can cancel it.
 */
package com.galvelio.sell.mgd.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvelio.sell.mgd.R;
import com.galvelio.sell.mgd.model.HtmlModel;
import com.galvelio.sell.mgd.retrofitinterface.ApiManager;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WebActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.wv)
    WebView wv;
    private Subscription subscription;

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing keeps onNext and onError from running against a destroyed activity's
        // views. The null check covers a destroy that happens before the request was made.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    private void getHtml() {
        // The "url" extra is passed as the request's argument, against the fixed base address
        // given to getDailyService.
        subscription = ApiManager
                .getInstence()
                .getDailyService(this, "https://files.example/")
                .getHtml(getIntent().getStringExtra("url"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HtmlModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof HttpException) {
                            // We had non-2XX http error
                            HttpException httpException = (HttpException) e;
                            String message = httpException.response().message();
                            int errorCode = httpException.response().code();
                        }
                        // Every error, HTTP or not, ends in the same short toast.
                        Toast.makeText(WebActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(HtmlModel htmlModel) {
                        // With a null base URL the page has no base address for relative links.
                        // The body is read as UTF-8 text/html.
                        wv.loadDataWithBaseURL(null, htmlModel.getData(), "text/html", "UTF-8", null);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        if (getIntent().getStringExtra("title") != null) {
            tvTitle.setText(getIntent().getStringExtra("title"));
        }
        getHtml();
    }
}

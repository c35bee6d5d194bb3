/*
 * Collects a complaint (target, reason, optional contact name and phone) with any number of photos
 * and posts it as one multipart form. initViews seeds imageList with one empty-path entry, which
 * the grid adapter shows as the last cell. Tapping that last cell opens the picker popup, and
 * tapping any other cell removes that photo. A non-empty path passed to onImagesSelected is
 * inserted at index 0, so the placeholder stays last. submitFeedback validates the input, shows
 * the loading dialog, uploads every entry except the last, and the request callback closes the
 * dialog.
 */
package com.velviro.ybsjygy.activity.complain;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velviro.ybsjygy.BaseApp;
import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.api.HttpRequest;
import com.velviro.ybsjygy.activity.base.BaseActivity;
import com.velviro.ybsjygy.adapter.ListLiveVideoHomeAdapter;
import com.velviro.ybsjygy.adapter.OnlineComplainImagesAdapter;
import com.velviro.ybsjygy.util.image.ImageLoader2;
import com.velviro.ybsjygy.util.ImageUtils;
import com.velviro.ybsjygy.util.Logger;
import com.velviro.ybsjygy.util.TimeUtils;
import com.velviro.ybsjygy.util.MediaHelper;
import com.velviro.ybsjygy.util.HttpService;
import com.velviro.ybsjygy.util.Prefs;
import com.velviro.ybsjygy.util.FormatUtil;
import com.velviro.ybsjygy.util.ToastUtil;
import com.velviro.ybsjygy.entity.AddFeedbackBean;
import com.velviro.ybsjygy.entity.ChoiceBean;
import com.velviro.ybsjygy.view.MyRecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class OnlineComplainActivity extends BaseActivity {
    @BindView(R.id.ll_01)
    LinearLayout ll_root_view;
    @BindView(R.id.iv_01)
    ImageView iv_01;
    @BindView(R.id.rv_01)
    MyRecyclerView rv_01;
    @BindView(R.id.et_02)
    EditText et_02;//投诉对象
    @BindView(R.id.et_01)
    EditText et_01;//投诉原因
    @BindView(R.id.et_03)
    EditText et_03;//联系人
    @BindView(R.id.et_04)
    EditText et_04;//联系电话
    @BindView(R.id.iv_02)
    ImageView iv_02;
    //计数器
    @BindView(R.id.tv_01)
    TextView tv_01;
    @BindView(R.id.tv_02)
    TextView tv_02;
    //图片列表------------------------------------------------
    List<ChoiceBean> imageList = new ArrayList<>();
    OnlineComplainImagesAdapter imagesAdapter;
    List<Uri> selectedUris;
    /**
     * Compared only in onActivityResult; a result with this code and RESULT_OK loads the first
     * entry of selectedUris into iv_01.
     */
    int requestCodeChoose = 1009;
    PopupWindow popupWindow;
    /**
     * Holds the most recent non-empty path from onImagesSelected and starts empty.
     */
    String imagePath = "";
    protected String imageFileNameKey;

    /**
     * Builds the full-screen picker popup on the first call and reuses it afterwards, so the
     * listeners are attached only once. Every call then shows it centred over ll_root_view.
     */
    private void showPopup() {
        if (popupWindow == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.pop_win_headimage, null);
            popupWindow = new PopupWindow(OnlineComplainActivity.this);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setContentView(view);
            // The fully transparent drawable means the inflated layout's own background is what
            // the user sees.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.setOutsideTouchable(false);
            // Focusable so the popup takes key input while shown.
            popupWindow.setFocusable(true);
            TextView tv_01 = view.findViewById(R.id.tv_01);
            tv_01.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The popup stays open here; the result handlers below dismiss it once a
                    // picture comes back.
                    MediaHelper.openGallery(OnlineComplainActivity.this);
                }
            });
            TextView tv_02 = view.findViewById(R.id.tv_02);
            tv_02.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MediaHelper.openCamera(OnlineComplainActivity.this);
                }
            });
            TextView tv_03 = view.findViewById(R.id.tv_03);
            tv_03.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                }
            });
            // The popup fills the screen, so a tap on the root layout outside the option rows acts
            // like the cancel row.
            RelativeLayout rl_activity_my_info_popwindows_rootview = view.findViewById(R.id.rl_activity_my_info_popwindows_rootview);
            rl_activity_my_info_popwindows_rootview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                }
            });
        }


        //展示PopWindow
        popupWindow.showAtLocation(ll_root_view,
                Gravity.CENTER, 0, 0);
    }

    /**
     * Stops with a toast if the complaint target or the reason is empty; contact name and phone
     * may be blank. The network check comes before the loading dialog is shown, so an early return
     * never leaves the dialog open.
     */
    private void submitFeedback() {
        String type = et_02.getText().toString();
        String content = et_01.getText().toString();
        String useriden = et_03.getText().toString();
        String mobile = et_04.getText().toString();
        if (TextUtils.isEmpty(type)) {
            ToastUtil.showToast("请输入投诉对象");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("请输入投诉原因");
            return;
        }
        File file = new File(imagePath);
        if (!HttpService.isNetworkConnected(OnlineComplainActivity.this)) {
            ToastUtil.showToast(R.string.net_error);
            return;
        }
        // The guard keeps repeated taps from showing the dialog a second time.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        TimeUtils.getTimestamp();


        // A POST request; the parts built below are attached with setParts before it is sent.
        HttpRequest request = new HttpRequest.Builder()
                .url("http://203.0.113.10:9100/mobile/complaint/addFeedback.do")
                .method(HttpRequest.HttpMethod.POST)
                .build();

        List<MultipartBody.Part> parts = new ArrayList<>();
        // With only the placeholder present (size 1), no file part is added. For example, two
        // picked photos give size 3, so i runs over 0 and 1 and sends file0 and file1 in list
        // order, newest first, because picks are inserted at index 0.
        if (imageList.size() > 1) {
            // the last item is the "add image" placeholder and is not uploaded
            for (int i = 0; i < imageList.size() - 1; i++) {
                String filePath = imageList.get(i).getStr1();
                // Uploads the file at the path that compressAndSaveToDcim returns, under that
                // file's own name, rather than the picked original.
                String outpath = ImageUtils.compressAndSaveToDcim(filePath);
                File file2 = new File(outpath);
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file2);
                MultipartBody.Part multipartBody = MultipartBody.Part.createFormData("file" + i, file2.getName(), requestBody);
                parts.add(multipartBody);
            }
        }
        MultipartBody.Part ctype = MultipartBody.Part.createFormData("ctype", type);
        MultipartBody.Part creason = MultipartBody.Part.createFormData("creason", content);
        // The user id comes from preferences, with "1" as the default passed to get when no login
        // name is stored.
        MultipartBody.Part userid = MultipartBody.Part.createFormData("userid", Prefs.getInstance().get("LoginKeys_login_name", "1"));
        MultipartBody.Part lineuser = MultipartBody.Part.createFormData("lineuser", useriden);
        MultipartBody.Part linemobile = MultipartBody.Part.createFormData("linemobile", mobile);
        // The coordinates are read from BaseApp's static fields at submit time, so they are
        // whatever was last stored there.
        MultipartBody.Part lat = MultipartBody.Part.createFormData("lat", String.valueOf(BaseApp.latitude));
        MultipartBody.Part lng = MultipartBody.Part.createFormData("lng", String.valueOf(BaseApp.longitude));



        // The text fields are appended after any file parts.
        parts.add(ctype);
        parts.add(creason);
        parts.add(userid);
        parts.add(lineuser);
        parts.add(linemobile);
        parts.add(lat);
        parts.add(lng);
        request.setParts(parts);
        HttpService.request(request, AddFeedbackBean.class, new HttpService.ResponseCallback<AddFeedbackBean>() {

            @Override
            public void onSuccess(AddFeedbackBean info) {
                String msg = info.getMsg();
                // A status of 200 in the body means the complaint was accepted, so the screen
                // closes. Any other status shows the server's message, and the form stays open for
                // another try.
                if (info.getStatus()==200){
                    ToastUtil.showToast("投诉成功");
                    finish();
                }else {
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void onError(String msg) {
                // Falls back to the generic network error string when no message is given.
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(msg);
                } else {
                    ToastUtil.showToast(R.string.net_error);
                }
            }

            @Override
            public void onFinish() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_online_complain;
    }

    @Override
    protected void initViews(Bundle mSavedInstanceState) {
        // The empty-path placeholder must stay last, because both the click handler and the upload
        // loop treat the last index as the add button.
        ChoiceBean choiceBean = new ChoiceBean();
        choiceBean.setStr1("");
        imageList.add(choiceBean);
        rv_01.setFocusableInTouchMode(false);
        rv_01.requestFocus();
        imagesAdapter = new OnlineComplainImagesAdapter(OnlineComplainActivity.this, imageList);
        // Three photos per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(OnlineComplainActivity.this, 3);
        rv_01.setLayoutManager(gridLayoutManager);
        rv_01.setAdapter(imagesAdapter);
        //设置不滚动效果--------------------------------------------------------------------------
        rv_01.setNestedScrollingEnabled(false);
        imagesAdapter.setListener(new ListLiveVideoHomeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // For example, with [A, B, placeholder], position 2 opens the popup, and position
                // 0 removes A, leaving [B, placeholder].
                if (position == imageList.size() - 1) {
                    showPopup();

                } else {

                    imageList.remove(position);
                    imagesAdapter.notifyDataSetChanged();

                }
            }
        });
        //初始化计数器
        et_01.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only shows the count against 500, for example "37/500" after 37 characters; this
                // listener does not cut longer text.
                tv_01.setText(editable.toString().length() + "/500");
            }
        });
        // The address is read once when the views are set up and is not refreshed later.
        tv_02.setText(BaseApp.address);

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onImagesSelected(String path, List<String> list) {
        super.onImagesSelected(path, list);
        Logger.logError("onPicResult");
        if (FormatUtil.isNotEmpty(path)) {
            imagePath = path;
            ChoiceBean choiceBean = new ChoiceBean();
            choiceBean.setStr1(path);
            // Inserting at 0 rather than appending keeps the placeholder at the end.
            imageList.add(0, choiceBean);
            imagesAdapter.notifyDataSetChanged();
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        }
    }

    @Override
    protected void onImageResult(Intent data) {
        Logger.logError("onPicTrimResult");
        imageFileNameKey = "imageFileName";
        File bitmap = MediaHelper.saveBitmapFromIntent(data, imageFileNameKey);
        if (bitmap == null) {
            return;
        } else {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        }
    }

    /**
     * The four ids are wired to this method by the generated binding class.
     */
    @OnClick({R.id.iv_back, R.id.iv_01, R.id.bt_01, R.id.iv_02})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_01:
                showPopup();
                break;
            case R.id.iv_02://清除姓名
                et_03.setText("");
                break;
            case R.id.bt_01:
                submitFeedback();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.logError("onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);
        // Only the requestCodeChoose and RESULT_OK pair is handled here; other results go only
        // through super.
        if (requestCode == requestCodeChoose && resultCode == RESULT_OK) {
            Logger.logError("onActivityResult222222");
            Logger.logError("REQUEST_CODE_CHOOSE");
            Log.d("Matisse", "mSelected: " + selectedUris);
            final Uri url = selectedUris.get(0);
            // Padding is removed before loading, so the image fills iv_01.
            iv_01.setPadding(0, 0, 0, 0);
            ImageLoader2.loadImage(url, iv_01);
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        }
    }
}

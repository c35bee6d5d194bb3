/*
 * Base for the app's list fragments. onCreateView inflates getLayoutId() and binds views.
 * onActivityCreated stores the activity, overlays a reload view on the root, then runs onViewReady
 * and initViews. onResume calls loadData while refreshOnResume is true, so subclasses have
 * activity, loadingView and prefs set before initViews.
 */
package com.velviro.ybsjygy.fragment.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import butterknife.ButterKnife;

import com.velviro.ybsjygy.util.Prefs;
import com.velviro.ybsjygy.view.LoadingDialog;
import com.velviro.ybsjygy.view.ReloadView;

/**
 * fragment 基类
 */

public abstract class BaseFragment extends Fragment {
	protected Activity activity;
	protected View rootView;
	protected boolean refreshOnResume = true;
	private ReloadView statusView;

	public abstract int getLayoutId();

	/**
	 * 初始化界面
	 */
	protected abstract void initViews();

	/**
	 * 加载数据
	 */
	protected abstract void loadData();

	protected void onViewReady(@Nullable Bundle savedInstanceState) {

	}

	protected LoadingDialog loadingView;
    protected Prefs prefs;

	/**
	 * Creates the loading dialog and reload view once. On later calls it detaches the existing
	 * reload view from its old parent, because a view cannot be added to a second parent.
	 */
	protected View createStatusView() {
		if (loadingView == null) {
			loadingView = new LoadingDialog(activity);
		}
		if (statusView == null) {
			statusView = new ReloadView(activity) {
				@Override
				protected void onReload() {
					// A reload tap reruns the subclass's loadData.
					loadData();
				}
			};
		} else {
			ViewParent parent = statusView.getParent();
			if (parent instanceof ViewGroup) {
				((ViewGroup) parent).removeView(statusView);
			}
		}
		return statusView;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		activity = getActivity();
		((ViewGroup) rootView).addView(createStatusView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		onViewReady(savedInstanceState);
		initViews();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		rootView = inflater.inflate(getLayoutId(), container, false);
		ButterKnife.bind(this, rootView);
		prefs = Prefs.getInstance();
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (refreshOnResume) {
			loadData();
		}
	}
}

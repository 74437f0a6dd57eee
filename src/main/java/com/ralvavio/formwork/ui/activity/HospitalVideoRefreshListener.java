/*
 * Pull-to-refresh handler that acts only on load-more. It advances the activity's pageNo by
 * pageSize, then either ends loading or asks the activity to load the next batch of programs.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.view.pulltoreflash.PullToRefreshLayout;

class HospitalVideoRefreshListener implements PullToRefreshLayout.PullRefreshListener {
	final HospitalVideoActivity hospitalActivity;

	HospitalVideoRefreshListener(HospitalVideoActivity hospitalActivity) {
		this.hospitalActivity=hospitalActivity;
	}
	@Override
	public void onRefresh(PullToRefreshLayout view) {
		
	}

	@Override
	public void onLoadMore(PullToRefreshLayout view) {
		// Example: pageNo 1 and pageSize 10 give 11. With mode 30 that loads more; with mode 5, or
		// mode 0, finishLoading(17) is called instead.
		hospitalActivity.pageNo=hospitalActivity.pageSize+hospitalActivity.pageNo;
		if(hospitalActivity.pageNo>hospitalActivity.mode||hospitalActivity.mode==0){
			view.finishLoading(17);
		}else{
			hospitalActivity.loadPrograms(hospitalActivity.regionVideo);
		}
	}

	
}

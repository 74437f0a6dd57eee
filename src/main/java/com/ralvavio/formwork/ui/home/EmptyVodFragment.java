/*
 * Inflates fragment_empty_vod and puts the search keyword saved in SearchKeywordManager into the
 * search text when there is one. Clicks on the search area are handed to SearchClickListener.
 */
package com.ralvavio.formwork.ui.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obbetia.hightong.res.R;
import com.ralvavio.utils.SearchKeywordManager;

public class EmptyVodFragment extends Fragment {
    private TextView searchToast;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_empty_vod, container, false);
        searchToast = (TextView) view.findViewById(R.id.tv_search_toast);

        String keyword = SearchKeywordManager.getInstance(getActivity()).getKeyword();
        // A null keyword leaves the layout's own text in place, while an empty keyword still
        // replaces it.
        if (!(keyword==null)) {
            searchToast.setText(keyword);
        }
        view.findViewById(R.id.ln_search_so).setOnClickListener(new SearchClickListener(this));
        return view;
    }
}

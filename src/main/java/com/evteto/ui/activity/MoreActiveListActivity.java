/*
 * Lists the activities held in the stored init data and opens the detail screen of the tapped one.
 * The list is read once in onCreate, so later changes to the stored data do not appear until the
 * screen is recreated. When no data or no list is stored, the list is empty.
 */
package com.evteto.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evteto.R;
import com.evteto.model.entity.api.Active;
import com.evteto.model.entity.api.InitData;
import com.evteto.model.storage.AppShared;
import com.evteto.ui.base.AppBarActivity;
import com.evteto.ui.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部活动：列出已存的初始化数据里的活动，点击打开活动详情
 */
public class MoreActiveListActivity extends AppBarActivity {

    @BindView(R.id.list_view)
    protected ListView listView;

    private List<Active> activeList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_active_list);
        ButterKnife.bind(this);

        InitData initData = AppShared.getInitData(this);
        // Falls back to an empty list so the adapter's getCount never dereferences null.
        activeList = initData == null || initData.getActivieList() == null ? new ArrayList<Active>() : initData.getActivieList();

        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return activeList.size();
            }

            @Override
            public Active getItem(int position) {
                return activeList.get(position);
            }

            @Override
            public long getItemId(int position) {
                // The item id is the activity's own id, which is also the id passed to the click
                // listener.
                return activeList.get(position).getId();
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Rows are recycled: a new row is inflated only when convertView is null, and
                // every row's image and name are reset for its position.
                if (convertView == null) {
                    convertView = getLayoutInflater().inflate(R.layout.item_active, parent, false);
                }
                Active active = getItem(position);
                GlideUtils.load(MoreActiveListActivity.this, active.getCoverImage()).placeholder(R.drawable.image_placeholder)
                        .into((ImageView) convertView.findViewById(R.id.img_cover));
                ((TextView) convertView.findViewById(R.id.tv_name)).setText(active.getName());
                return convertView;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads activeList at the position rather than using the id, so the exact object
                // at that position is passed.
                ActiveDetailActivity.start(MoreActiveListActivity.this, activeList.get(position));
            }
        });
    }
}

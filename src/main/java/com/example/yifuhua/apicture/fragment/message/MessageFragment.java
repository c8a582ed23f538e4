/*
 * Hosts the messages screen: a title bar with add-friends, resonance and fans entries, and a pager
 * whose single page is the IM kit's conversation fragment. Views are injected in initView, the
 * pager is filled in initData, and the click handlers start activities. getContactList syncs the
 * IM contacts, then reads the cached ones and shows each name as a toast, or shows a message when
 * there are none.
 */
package com.example.yifuhua.apicture.fragment.message;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.contact.IYWContactService;
import com.alibaba.mobileim.contact.IYWDBContact;
import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.activity.message.AddFriendsActivity;
import com.example.yifuhua.apicture.activity.my.ResonanceActivity;
import com.example.yifuhua.apicture.application.BaseApplication;
import com.example.yifuhua.apicture.fragment.base.AbsBaseFragment;
import com.example.yifuhua.apicture.utils.To;
import com.example.yifuhua.apicture.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends AbsBaseFragment {


    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.iv_add_friends)
    ImageView ivAddFriends;
    @InjectView(R.id.title)
    RelativeLayout title;
    @InjectView(R.id.iv_resonance)
    ImageView ivResonance;
    @InjectView(R.id.re_resonance)
    RelativeLayout reResonance;
    @InjectView(R.id.resonance_view)
    View resonanceView;
    @InjectView(R.id.iv_fans)
    ImageView ivFans;
    @InjectView(R.id.re_fans)
    RelativeLayout reFans;
    @InjectView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Backs the pager; the adapter reads this list on each getCount and getItem call.
     */
    private List<Fragment> fragments;
    private FragmentPagerAdapter myAdapter;

    public static Fragment getInstance() {
        Fragment f = new MessageFragment();
        return f;
    }

    @Override
    protected View getLayout(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        return view;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.inject(this, view);
    }

    @Override
    protected void initData() {
        // setFragment uses viewPager, so initView must already have injected the views.
        setFragment();
    }

    @Override
    protected void onMyClick() {
        // Resonance and fans both open ResonanceActivity, told apart by the "resonance" or "fans"
        // value; each also passes "50".
        reResonance.setOnClickListener(v ->
                Utils.start_Activity(getActivity(), ResonanceActivity.class, "resonance", "50"));
        ivAddFriends.setOnClickListener(v ->
                Utils.start_Activity(getActivity(), AddFriendsActivity.class));
        reFans.setOnClickListener(v ->
                Utils.start_Activity(getActivity(), ResonanceActivity.class, "fans", "50"));
    }

    private void setFragment() {
        fragments = new ArrayList<>();
        // The list has one entry, so the pager shows exactly one page.
        fragments.add(BaseApplication.getIMKit().getConversationFragment());
        // Uses the child fragment manager because the pages live inside this fragment rather than
        // directly in the activity.
        myAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        };
        viewPager.setAdapter(myAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This fragment does not register with EventBus, so only the injected views need clearing.
        ButterKnife.reset(this);
    }


    public void getContactList() {
        IYWContactService contactService = BaseApplication.getIMKit().getContactService();

        // Only onSuccess does anything; progress and error reports are ignored, so a failed sync
        // shows nothing.
        IWxCallback callback = new IWxCallback() {
            @Override
            public void onSuccess(Object... result) {
                // 同步最近联系人成功后，数据已经存储到openIM的DB里，此时可从DB里获取
                Log.d("MessageFragment", "result:" + result);
                // Reads the contacts from the local cache that the sync filled, not from the
                // callback's result array.
                List<IYWDBContact> contactsFromCache = contactService.getContactsFromCache();
                Log.d("MessageFragment", "contactsFromCache.size():" + contactsFromCache.size());
                if (contactsFromCache.size() > 0) {
                    for (int i = 0; i < contactsFromCache.size(); i++) {
                        // Shows one short toast for each contact name, in cache order.
                        Toast.makeText(getActivity(), contactsFromCache.get(i).getShowName(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    To.showShort(getActivity(), "没有最近联系人");
                }
            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onError(int code, String info) {

            }
        };
        // Results arrive only through the callback above.
        contactService.syncContacts(callback);
    }
}

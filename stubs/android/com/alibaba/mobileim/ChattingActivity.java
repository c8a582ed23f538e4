// Stand-in for the Alibaba IM SDK's chat screen: a plain screen that shows whom the chat is with (no messages are
// sent; the backend has no IM).
package com.alibaba.mobileim;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class ChattingActivity extends Activity {

    static final String EXTRA_PEER = "peer_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView peer = new TextView(this);
        peer.setGravity(Gravity.CENTER);
        peer.setText(getIntent().getStringExtra(EXTRA_PEER));
        setContentView(peer);
    }
}

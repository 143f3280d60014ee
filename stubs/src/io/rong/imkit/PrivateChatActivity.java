package io.rong.imkit;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imlib.RongIMClient;

/**
 * Stand-in for RongCloud's conversation screen (not served by any registry): the friend's name,
 * the messages written to this friend on this device, a text field and a send button.
 */
public class PrivateChatActivity extends Activity {
    public static final String EXTRA_TARGET_ID = "targetId";
    public static final String EXTRA_TITLE = "title";

    private String targetId;
    private TextView log;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        targetId = getIntent().getStringExtra(EXTRA_TARGET_ID);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra(EXTRA_TITLE));
        log = new TextView(this);
        final EditText input = new EditText(this);
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The send is decided at once by the in-memory client, and a refusal leaves the
                // typed text in place with nothing shown. RongCloud's screen sends through its
                // server and reports the outcome later.
                if (input.getText().length() > 0
                        && RongIMClient.getInstance().sendMessage(targetId, input.getText().toString())) {
                    input.setText("");
                    showMessages();
                }
            }
        });
        root.addView(title);
        root.addView(log, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(input);
        root.addView(send);
        setContentView(root);
        showMessages();
    }

    private void showMessages() {
        StringBuilder sb = new StringBuilder();
        for (String m : RongIMClient.getInstance().getMessages(targetId)) {
            sb.append(m).append('\n');
        }
        log.setText(sb);
    }
}

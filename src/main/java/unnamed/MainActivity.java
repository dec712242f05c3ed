/*
 * Activity entry point: in onCreate it builds one ConversationViewModel over a new SocketManager
 * and hands it to ConversationScreen as the composed content.
 */
package unnamed;

import android.os.Bundle;

/** The app's activity: the conversation screen over a view model on the chat server connection. */
public class MainActivity extends RegistryActivity {
    ConversationViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new view model, and with it a new socket manager, is made every time onCreate runs.
        viewModel = new ConversationViewModel(new SocketManager());
        setContent(composer -> {
            ChatComposablesKt.ConversationScreen(viewModel, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
    }
}

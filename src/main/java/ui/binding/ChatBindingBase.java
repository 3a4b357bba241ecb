/*
 * Holds the chat layout's send button, message input, chat list, toolbar, date and name views,
 * plus a bindable ListViewModel. ChatBinding supplies the views through this constructor and
 * implements setViewModel to store the model and schedule a rebind.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.viewmodel2.ListViewModel;

public abstract class ChatBindingBase extends ViewDataBinding {
  @NonNull
  public final MaterialButton sendButton;

  @NonNull
  public final TextInputEditText messageInput;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView nameText;

  /**
   * Written by setViewModel; executeBindings reads it once per pass into a local variable.
   */
  @Bindable
  public ListViewModel viewModel;

  public ChatBindingBase(Object _bindingComponent, View _root, MaterialButton sendButton,
      TextInputEditText messageInput, RecyclerView chatList, Toolbar toolbar, TextView dateText,
      TextView nameText) {
    // 3 is the number of observation slots; ChatBinding uses slots 0 to 2 for the loading field,
    // the view model and the empty field.
    super(_bindingComponent, _root, 3);
    this.sendButton = sendButton;
    this.messageInput = messageInput;
    this.chatList = chatList;
    this.toolbar = toolbar;
    this.dateText = dateText;
    this.nameText = nameText;
  }

  public abstract void setViewModel(@Nullable ListViewModel viewModel);
}

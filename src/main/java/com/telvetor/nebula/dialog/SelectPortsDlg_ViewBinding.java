/*
 * Binds a SelectPortsDlg's views into its fields and routes their events to its methods, then
 * undoes both in unbind. The constructor finds each view by id under a root view, casts it to the
 * field's type and stores it in the dialog. For each interactive view it also keeps the raw view
 * here, so that unbind can detach the listener later. Clicks on the save, search-clear, select and
 * cancel views all go to onClick, and text edits go to searchChange. Row taps on the two lists go
 * to selectPortItemClick and portListItemClick with the row position. unbind works once per
 * binding; a second call throws.
 */
package com.telvetor.nebula.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;
import com.telvetor.nebula.view.AutoHeightListView;

public final class SelectPortsDlg_ViewBinding
implements Unbinder
{
  /**
   * Dialog that receives the bound views; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  public SelectPortsDlg target;
  /**
   * Each of these view fields holds the same object as the matching dialog field and exists so
   * unbind can remove the listener attached here; cancelBtnView has no dialog field at all.
   */
  public View saveBtnView;
  public View searchEditTextView;
  /**
   * The watcher instance is kept because removeTextChangedListener needs the very object that was
   * added.
   */
  public TextWatcher searchTextWatcher;
  public View searchEditTextDelView;
  public View selectedListItemView;
  public View selectBtnView;
  public View portListItemView;
  public View cancelBtnView;

  public SelectPortsDlg_ViewBinding(SelectPortsDlg paramSelectPortsDlg)
  {
    // Searches the whole window's view tree, so the dialog's content view must already be in place
    // when this runs.
    this(paramSelectPortsDlg, paramSelectPortsDlg.getWindow().getDecorView());
  }

  public SelectPortsDlg_ViewBinding(final SelectPortsDlg selectPortsDlg, View paramView)
  {
    this.target = selectPortsDlg;
    // findRequiredView throws if the id is absent under the root, and castView throws if the view
    // is not a TextView; the quoted text names the field in that error.
    selectPortsDlg.titleText = ((TextView)Utils.castView(
      Utils.findRequiredView(paramView, R.id.title, "field 'titleText'"),
        R.id.title, "field 'titleText'",
          TextView.class
    ));

    View saveBtnView = Utils.findRequiredView(paramView, R.id.saveBtn, "field 'saveBtn' and method 'onClick'");
    selectPortsDlg.saveBtn = ((Button)Utils.castView(saveBtnView, R.id.saveBtn, 
        "field 'saveBtn'", Button.class));
    this.saveBtnView = saveBtnView;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap calls onClick once.
    saveBtnView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public final void doClick(View paramAnonymousView)
      {
        selectPortsDlg.onClick(paramAnonymousView);
      }
    });
    View searchEditTextView = Utils.findRequiredView(paramView, 
      R.id.searchEditText, "field 'searchEditText' and method 'searchChange'");
    selectPortsDlg.searchEditText = ((EditText)Utils.castView(searchEditTextView, 
        R.id.searchEditText, "field 'searchEditText'", EditText.class));
    this.searchEditTextView = searchEditTextView;
    // Only onTextChanged forwards, and it passes the whole current text; for example, typing "b"
    // after "a" hands searchChange "ab", not just "b".
    TextWatcher searchTextWatcher = new TextWatcher()
    {
      @Override
      public final void afterTextChanged(Editable paramAnonymousEditable) {}

      @Override
      public final void beforeTextChanged(CharSequence paramAnonymousCharSequence, int start, int count, int after) {}

      @Override
      public final void onTextChanged(CharSequence paramAnonymousCharSequence, int start, int before, int count)
      {
        selectPortsDlg.searchChange(paramAnonymousCharSequence);
      }
    };
    this.searchTextWatcher = searchTextWatcher;
    ((TextView)searchEditTextView).addTextChangedListener(searchTextWatcher);
    View searchEditTextDelView = Utils.findRequiredView(paramView, R.id.searchEditTextDel, "field 'searchEditTextDel' and method 'onClick'");
    selectPortsDlg.searchEditTextDel = ((ImageView)Utils.castView(searchEditTextDelView, R.id.searchEditTextDel, 
        "field 'searchEditTextDel'", ImageView.class));
    this.searchEditTextDelView = searchEditTextDelView;
    searchEditTextDelView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public final void doClick(View paramAnonymousView)
      {
        selectPortsDlg.onClick(paramAnonymousView);
      }
    });
    selectPortsDlg.searchIcon = ((ImageView)Utils.castView(Utils.findRequiredView(paramView, R.id.searchIcon, "field 'searchIcon'"), R.id.searchIcon, "field 'searchIcon'", ImageView.class));
    // The description names both the field and the item-click method because this one view serves
    // both.
    View selectedListItemView = Utils.findRequiredView(paramView, R.id.selectedListView, "field 'selectedListView' and method 'selectPortItemClick'");
    selectPortsDlg.selectedListView = ((AutoHeightListView)Utils.castView(selectedListItemView, R.id.selectedListView, "field 'selectedListView'", AutoHeightListView.class));
    this.selectedListItemView = selectedListItemView;
    ((AdapterView)selectedListItemView).setOnItemClickListener(new AdapterView.OnItemClickListener()
    {
      @Override
      public final void onItemClick(AdapterView<?> paramAnonymousAdapterView, View paramAnonymousView, int paramAnonymousInt, long paramAnonymousLong)
      {
        selectPortsDlg.selectPortItemClick(paramAnonymousInt);
      }
    });
    selectPortsDlg.portListTitle = ((TextView)Utils.castView(Utils.findRequiredView(paramView, R.id.portListTitle, "field 'portListTitle'"), R.id.portListTitle, "field 'portListTitle'", TextView.class));
    selectPortsDlg.portTitleLayout = ((LinearLayout)Utils.castView(Utils.findRequiredView(paramView, R.id.portTitleLayout, "field 'portTitleLayout'"), R.id.portTitleLayout, "field 'portTitleLayout'", LinearLayout.class));
    selectPortsDlg.noMathLayout = ((LinearLayout)Utils.castView(Utils.findRequiredView(paramView, R.id.noMathLayout, "field 'noMathLayout'"), R.id.noMathLayout, "field 'noMathLayout'", LinearLayout.class));
    selectPortsDlg.noMathMsg = ((TextView)Utils.castView(Utils.findRequiredView(paramView, R.id.noMathMsg, "field 'noMathMsg'"), R.id.noMathMsg, "field 'noMathMsg'", TextView.class));
    View selectBtnView = Utils.findRequiredView(paramView, R.id.selectBtn, "field 'selectBtn' and method 'onClick'");
    selectPortsDlg.selectBtn = ((TextView)Utils.castView(selectBtnView, R.id.selectBtn, "field 'selectBtn'", TextView.class));
    this.selectBtnView = selectBtnView;
    selectBtnView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public final void doClick(View paramAnonymousView)
      {
        selectPortsDlg.onClick(paramAnonymousView);
      }
    });
    View portListItemView = Utils.findRequiredView(paramView, R.id.portListView, "field 'portListView' and method 'portListItemClick'");
    selectPortsDlg.portListView = ((AutoHeightListView)Utils.castView(portListItemView, R.id.portListView, "field 'portListView'", AutoHeightListView.class));
    this.portListItemView = portListItemView;
    ((AdapterView)portListItemView).setOnItemClickListener(new AdapterView.OnItemClickListener()
    {
      @Override
      public final void onItemClick(AdapterView<?> paramAnonymousAdapterView, View paramAnonymousView, int paramAnonymousInt, long paramAnonymousLong)
      {
        selectPortsDlg.portListItemClick(paramAnonymousInt);
      }
    });
    selectPortsDlg.swStackTabLayout = ((LinearLayout)Utils.castView(Utils.findRequiredView(paramView, R.id.swStackTabLayout, "field 'swStackTabLayout'"), R.id.swStackTabLayout, "field 'swStackTabLayout'", LinearLayout.class));
    selectPortsDlg.swStackScrollView = ((HorizontalScrollView)Utils.castView(Utils.findRequiredView(paramView, R.id.swStackScrollView, "field 'swStackScrollView'"), R.id.swStackScrollView, "field 'swStackScrollView'", HorizontalScrollView.class));
    // The cancel button is looked up only to attach a listener; the dialog has no field for it.
    View cancelBtnView = Utils.findRequiredView(paramView, R.id.cancelBtn, "method 'onClick'");
    this.cancelBtnView = cancelBtnView;
    cancelBtnView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public final void doClick(View paramAnonymousView)
      {
        selectPortsDlg.onClick(paramAnonymousView);
      }
    });
  }

  @Override
  public final void unbind()
  {
    // Reading target into a local first lets the null check and the clearing below act on one
    // value.
    SelectPortsDlg selectPortsDlg = this.target;
    if (selectPortsDlg != null)
    {
      // Cleared before anything else, so any later unbind call reaches the exception instead of
      // clearing twice.
      this.target = null;
      selectPortsDlg.titleText = null;
      selectPortsDlg.saveBtn = null;
      selectPortsDlg.searchEditText = null;
      selectPortsDlg.searchEditTextDel = null;
      selectPortsDlg.searchIcon = null;
      selectPortsDlg.selectedListView = null;
      selectPortsDlg.portListTitle = null;
      selectPortsDlg.portTitleLayout = null;
      selectPortsDlg.noMathLayout = null;
      selectPortsDlg.noMathMsg = null;
      selectPortsDlg.selectBtn = null;
      selectPortsDlg.portListView = null;
      selectPortsDlg.swStackTabLayout = null;
      selectPortsDlg.swStackScrollView = null;
      // Listeners are removed because the views can outlive this binding and would otherwise keep
      // calling into the dialog after its fields are cleared.
      this.saveBtnView.setOnClickListener(null);
      this.saveBtnView = null;
      ((TextView)this.searchEditTextView).removeTextChangedListener(this.searchTextWatcher);
      this.searchTextWatcher = null;
      this.searchEditTextView = null;
      this.searchEditTextDelView.setOnClickListener(null);
      this.searchEditTextDelView = null;
      ((AdapterView)this.selectedListItemView).setOnItemClickListener(null);
      this.selectedListItemView = null;
      this.selectBtnView.setOnClickListener(null);
      this.selectBtnView = null;
      ((AdapterView)this.portListItemView).setOnItemClickListener(null);
      this.portListItemView = null;
      this.cancelBtnView.setOnClickListener(null);
      this.cancelBtnView = null;
      return;
    }
    // Reached when unbind runs a second time on the same binding.
    throw new IllegalStateException("Bindings already cleared.");
  }
}

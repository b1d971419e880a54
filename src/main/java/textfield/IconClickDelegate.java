package textfield;

/** What a text field's end icon does when RepeatModeClickListener passes its click on. */
public interface IconClickDelegate {
    void onIconClicked();
}

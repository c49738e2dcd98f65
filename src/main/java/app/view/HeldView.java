package app.view;

/**
 * A view that a ViewHolder holds (it must also be a View); no caller uses a member of it.
 */
public interface HeldView {
}

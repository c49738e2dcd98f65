/*
 * Contract for choosing a Transition from the DataSource an image came from.
 */
package app.image;

import source.DataSource;

public interface TransitionFactory<R extends Object> {
  Transition createTransition(DataSource dataSource);
}

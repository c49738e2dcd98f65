/*
 * Empty interface that declares no methods, so implementors take on only the type.
 */
package app.device;

public interface SurveyEvents2 {
}

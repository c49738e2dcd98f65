/*
 * Defines the SDK events about a survey as subclasses of one abstract type. The two events that
 * carry the survey's info are made per event, while the five that carry nothing are used through
 * one shared INSTANCE each.
 */
package app.device;

import survey.SurveyInfo;

/** The SDK events about a survey: received, shown, completed, closed, or none for this user. */
public abstract class SurveyEvent implements SdkEvent {
    public static final class Received extends SurveyEvent {
        /**
         * Set once by the constructor and not checked, so it may be null.
         */
        public final SurveyInfo info;

        public Received(SurveyInfo info) {
            this.info = info;
        }
    }

    public static final class Completed extends SurveyEvent {
        public final SurveyInfo info;

        public Completed(SurveyInfo info) {
            this.info = info;
        }
    }

    public static final class Shown extends SurveyEvent {
        /**
         * The implicit public constructor still allows other instances, so an identity comparison
         * against INSTANCE matches only events made through INSTANCE.
         */
        public static final Shown INSTANCE = new Shown();
    }

    public static final class Closed extends SurveyEvent {
        public static final Closed INSTANCE = new Closed();
    }

    public static final class NotAvailable extends SurveyEvent {
        public static final NotAvailable INSTANCE = new NotAvailable();
    }

    public static final class UserNotEligible extends SurveyEvent {
        public static final UserNotEligible INSTANCE = new UserNotEligible();
    }

    public static final class UserRejected extends SurveyEvent {
        public static final UserRejected INSTANCE = new UserRejected();
    }
}

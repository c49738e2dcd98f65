package app.device;

/** The level a survey SDK copy's report is sent at. */
public enum ErrorContext { ERROR, INFO }

package app.activity.continuations

import app.presentation.PresentationBridge

/** The "no ad" screen's controller: it tells the presentation when the screen is shown and dismissed. */
class NoAdController(val presentationBridge: PresentationBridge)

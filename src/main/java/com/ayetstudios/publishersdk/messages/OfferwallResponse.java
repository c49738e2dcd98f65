package com.ayetstudios.publishersdk.messages;

/** The server's answer for an ad slot's offerwall: the page that OfferwallWebView shows. */
public final class OfferwallResponse {
    public String url;
}

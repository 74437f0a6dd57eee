/*
 * Stand-in for the Umeng social SDK's media type (com.umeng.socialize.media.UMediaObject): what
 * UMSocialService.setShareMedia accepts, an image or a platform's share content.
 */
package com.umeng.socialize.media;

public interface UMediaObject {
}

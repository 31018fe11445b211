/*
 * Reply type carrying only the inherited response flag and message.
 */
package mivitra.jenish.earn.money.ModelResponse;

public class YoutubeVideoLinkResponse extends ServiceResponse {
}

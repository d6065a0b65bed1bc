package sharing

/**
 * Gap class, only the part its caller uses: ShareReceiverActivity cuts the HTML made from shared
 * text at a length limit, and [htmlRepair] is the pattern whose matches it then removes
 * (R8 had folded the constant "" replacement into the call). The text is htmlEncode'd with "<br>"
 * for line breaks, so a cut can only leave a trailing piece of an entity ("&am") or of a break
 * tag ("<b"); removing that piece keeps the cut HTML well formed.
 */
object ShareFormatting {
    /**
     * The pattern is anchored with $, so only a trailing fragment goes. For example, "a&amp;b&am"
     * becomes "a&amp;b" and "x<br><b" becomes "x<br>". Whole entities and tags end in ; or > and
     * are kept.
     */
    @JvmField
    val htmlRepair: Regex = Regex("(&[#A-Za-z0-9]*|<[A-Za-z/]*)$")
}

// Stand-in for a Google Mobile Ads SDK parcel class (play-services-ads is not served here) that R8
// renamed; its safe-parcel fields 2 to 6 are a string, two ints and two flags, as in the ads SDK's
// version-info parcel. TypedParcelCreator builds it from a parcel. A data holder only.
package search;

public class SearchOptions {
    public final String text;
    public final int firstNumber;
    public final int secondNumber;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public SearchOptions(String text, int firstNumber, int secondNumber, boolean firstFlag, boolean secondFlag) {
        this.text = text;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
}

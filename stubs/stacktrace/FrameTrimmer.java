// Stand-in for stacktrace.FrameTrimmer, the Firebase Crashlytics stack-trace trimming strategy the
// shrinker renamed (StackTraceTrimmingStrategy; Crashlytics is not served here): the interface that
// LogAndFlagHelper's repeat-collapsing trimmer implements.
package stacktrace;

public interface FrameTrimmer {
    StackTraceElement[] collapseRepeatedFrames(StackTraceElement[] frames);
}

/*
 * Routes clicks on the crop screen by action code: 0 applies an aspect ratio from the clicked
 * item's label, 1 rotates the image back to zero degrees, 2 rotates it by 90 degrees, and any
 * other code selects a tab by view id. Actions 0 to 2 end by having the image wrap the crop bounds
 * again, and the rotation cases also refresh the angle label when a listener is attached.
 */
package app.ucrop.ui;

/** Click handling for the crop screen: aspect ratio, rotation reset, 90 degree rotation and tab selection. */
public final class ToolbarClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final com.yalantis.ucrop.UCropActivity activity;

    public ToolbarClickListener(com.yalantis.ucrop.UCropActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override public void onClick(android.view.View view) {
        int action = this.action;
        com.yalantis.ucrop.UCropActivity activity = this.activity;
        switch (action) {
            case 0 -> {
                cropview.CropImageBase imageView = activity.l;
                com.yalantis.ucrop.view.widget.AspectRatioTextView ratioLabel =
                    (com.yalantis.ucrop.view.widget.AspectRatioTextView) ((android.view.ViewGroup) view).getChildAt(0);

                // Clicking the already selected ratio flips its orientation; a ratio of zero is
                // not swapped, but i is still called on the label.
                if (view.isSelected()) {
                    if (ratioLabel.j != 0.0f) {
                        // Swap both ratio sides and recompute the ratio
                        float previousX = ratioLabel.l;
                        float swappedX = ratioLabel.l = ratioLabel.m;
                        ratioLabel.m = previousX;
                        // After the swap, j equals the new l over the new m, e.g. 4 and 3 become 3
                        // and 4 with ratio 0.75.
                        ratioLabel.j = swappedX / previousX;
                    }
                    ratioLabel.i();
                }
                imageView.setTargetAspectRatio(ratioLabel.j);
                activity.l.setImageToWrapCropBounds(true);

                // Selection moves only when a different item was clicked: each item in Q ends up
                // selected exactly when it is the clicked view.
                if (!view.isSelected()) {
                    for (Object item : activity.Q) {
                        android.view.ViewGroup viewHolder = (android.view.ViewGroup) item;
                        viewHolder.setSelected(viewHolder == view);
                    }
                }
            }
            case 1 -> {
                com.yalantis.ucrop.view.GestureCropImageView imageView = activity.l;
                // Rotating by the negative current angle brings the image back to zero, e.g. 30
                // degrees rotates by -30; an image already at zero is left alone.
                float angle = -imageView.getCurrentAngle();
                float cx = imageView.R.centerX();
                float cy = imageView.R.centerY();
                android.graphics.Matrix matrix = imageView.g;
                if (angle != 0.0f) {
                    matrix.postRotate(angle, cx, cy);
                    imageView.setImageMatrix(matrix);
                    cropview.TransformListener angleListener = imageView.j;
                    if (angleListener != null) {
                        float[] matrixValues = imageView.f;
                        matrix.getValues(matrixValues);
                        // Converts the matrix's remaining rotation to degrees the same way as the
                        // scroll handler, negating atan2 of entries 1 and 0.
                        double rotation = -(Math.atan2(matrixValues[1], matrixValues[0]) * 57.29577951308232);
                        android.widget.TextView angleText = (
                            angleListener.target).R;
                        if (angleText != null) {
                            angleText.setText(String.format(java.util.Locale.getDefault(), "%.1f°", (float) rotation));
                        }
                    }
                }
                activity.l.setImageToWrapCropBounds(true);
            }
            case 2 -> {
                com.yalantis.ucrop.view.GestureCropImageView imageView = activity.l;
                // Quarter turns are clockwise on screen, around the crop rectangle's center.
                float angle = 90;
                float cx = imageView.R.centerX();
                float cy = imageView.R.centerY();
                android.graphics.Matrix matrix = imageView.g;
                if (angle != 0.0f) {
                    matrix.postRotate(angle, cx, cy);
                    imageView.setImageMatrix(matrix);
                    cropview.TransformListener angleListener = imageView.j;
                    if (angleListener != null) {
                        float[] matrixValues = imageView.f;
                        matrix.getValues(matrixValues);
                        double rotation = -(Math.atan2(matrixValues[1], matrixValues[0]) * 57.29577951308232);
                        android.widget.TextView angleText = (
                            angleListener.target).R;
                        if (angleText != null) {
                            angleText.setText(String.format(java.util.Locale.getDefault(), "%.1f°", (float) rotation));
                        }
                    }
                }
                activity.l.setImageToWrapCropBounds(true);
            }
            default -> {
                // A tab that is already selected is ignored; otherwise its view id goes to the
                // activity's s method.
                if (!view.isSelected()) {
                    int id = view.getId();
                    android.graphics.Bitmap.CompressFormat cf = com.yalantis.ucrop.UCropActivity.a0;
                    activity.s(id);
                }
            }
        }
    }
}

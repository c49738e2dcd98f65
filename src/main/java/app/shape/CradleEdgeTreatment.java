/*
 * Edge shape that draws a straight edge broken by a circular cradle centered at center plus
 * horizontalOffset: a corner arc into the dip, the dip arc, and a mirrored corner arc back out.
 * interpolation scales the corner radius and depth, and as it falls toward 0 the dip shrinks until
 * the edge is drawn flat. A set cradleOffset that differs from half of cradleWidth splits the dip
 * into two arcs joined by a line.
 */
package app.shape;

import androidx.annotation.NonNull;

import com.google.android.material.shape.ShapePath;

import edges.EdgeShape;

public final class CradleEdgeTreatment extends EdgeShape implements Cloneable {

  public float fabDiameter;

  public float fabCornerRadius;
  public float cradleVerticalOffset;
  public float cradleWidth;
  public float horizontalOffset;

  /**
   * -1 means unset; any other value is compared with half of cradleWidth in drawEdge.
   */
  public float cradleOffset = -1;

  public CradleEdgeTreatment(float fabDiameter, float fabCornerRadius, float cradleVerticalOffset) {
    this.fabDiameter = fabDiameter;
    this.fabCornerRadius = fabCornerRadius;
    if (cradleVerticalOffset < 0) {
      throw new IllegalArgumentException("cradleVerticalOffset must be positive.");
    }

    this.cradleVerticalOffset = cradleVerticalOffset;
    horizontalOffset = 0f;
  }

  @Override
  public final void drawEdge(
      float length,
      float center,
      float interpolation,
      @NonNull ShapePath shapePath) {

    if (cradleWidth == 0) {
      shapePath.lineTo(length, 0);
      return; // Straight line when cradle width is 0.
    }

    float verticalOffsetScaled = cradleVerticalOffset * interpolation;

    // Radius of the dip circle; for example fabDiameter 56 and cradleWidth 8 give (112 + 8) / 2 =
    // 60.
    float cradleSizeScaled = (fabDiameter * 2 + cradleWidth) / 2f;

    float fabCornerRadiusScaled = fabCornerRadius * interpolation;

    float containerRadiusScaled = fabCornerRadiusScaled;

    float centerScaled = center + horizontalOffset;

    float cradleDepth = verticalOffsetScaled;
    // Distance from the edge line to the dip circle's center; with size 60, offset 10 and
    // interpolation 0.5 it is 0.5 * 60 + 5 = 35.
    float verticalOffsetFractionY = (1.0f - interpolation) * cradleSizeScaled + cradleDepth;

    // Once the center is a full radius from the edge, the circle no longer cuts it; interpolation
    // 0 with offset 0 gives a ratio of exactly 1.
    if (verticalOffsetFractionY / cradleSizeScaled >= 1.0f) {
      shapePath.lineTo(length, 0);
      return;
    }

    float cradleMultiplier = cradleOffset * interpolation;
    // A set cradle offset that differs from half the cradle width gives a split cradle arc.
    boolean inverse = cradleOffset != -1.0F && !(Math.abs(cradleWidth - (cradleOffset * 2.0F)) < 0.1F);
    float angleAdjustment = 0.0f;
    if (inverse) {
      angleAdjustment = 1.75f;
      verticalOffsetFractionY = 0.0f;
    }

    float containerRadiusOffsetted = containerRadiusScaled;
    // By Pythagoras the corner circle's center lies radius + corner from the dip center and
    // fraction + corner from it vertically; with size 60, corner 4 and fraction 35 this gives
    // sqrt(64² − 39²) ≈ 50.7.
    float endX = (float) Math.sqrt((cradleSizeScaled + containerRadiusOffsetted) * (cradleSizeScaled + containerRadiusOffsetted)
        - (verticalOffsetFractionY + containerRadiusOffsetted) * (verticalOffsetFractionY + containerRadiusOffsetted));

    float startX = centerScaled - endX;
    float endX1 = centerScaled + endX;

    float arcDegrees = (float) Math.toDegrees(Math.atan(endX / (verticalOffsetFractionY + containerRadiusOffsetted)));
    float degOffset = 90f - arcDegrees + angleAdjustment;

    shapePath.lineTo(startX, 0f);

    float containerDiameterOffsetted = containerRadiusOffsetted * 2;

    shapePath.addArc(startX - containerRadiusOffsetted, 0f,
        startX + containerRadiusOffsetted, containerDiameterOffsetted, 270f, arcDegrees);

    if (!inverse) {
      float minStartAngle = 180f - degOffset;
      // The sweep is negative for degOffset below 90: with degOffset 37.6 the arc starts at 142.4°
      // and sweeps −104.8° across the lower half in screen coordinates.
      float swipeAngle = (2f * degOffset) - 180f;
      shapePath.addArc(
          centerScaled - cradleSizeScaled,
          - cradleSizeScaled - verticalOffsetFractionY,
          centerScaled + cradleSizeScaled,
          cradleSizeScaled - verticalOffsetFractionY,
          minStartAngle, swipeAngle);
    } else {
      float cradleDiameter = cradleMultiplier * 2.0f;
      float left = centerScaled - cradleSizeScaled;
      float cradleMultiplierScaled = cradleMultiplier + fabDiameter;
      float minStartAngle = 180f - degOffset;
      float swipeAngle = (2f * degOffset) - 180f;
      shapePath.addArc(
          left,
          -cradleMultiplierScaled,
          left + (fabDiameter + cradleDiameter),
          cradleMultiplierScaled,
          minStartAngle,
          swipeAngle / 2);
      float right = centerScaled + cradleSizeScaled;
      shapePath.lineTo(right - (fabDiameter / 2f + cradleMultiplier), fabDiameter + cradleMultiplier);
      shapePath.addArc(right - (cradleDiameter + fabDiameter), -cradleMultiplierScaled,
          right, cradleMultiplierScaled, 90f, degOffset + -90f);
    }

    shapePath.addArc(
        endX1 - containerRadiusOffsetted, 0f,
        endX1 + containerRadiusOffsetted, containerDiameterOffsetted,
        270f - arcDegrees,
        arcDegrees);
    shapePath.lineTo(length, 0f);
  }
}

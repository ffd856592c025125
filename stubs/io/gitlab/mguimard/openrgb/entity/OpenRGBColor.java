package io.gitlab.mguimard.openrgb.entity;

// Replacement for the OpenRGB Java client's colour.
public record OpenRGBColor(int red, int green, int blue) {
}

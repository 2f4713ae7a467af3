/*
 * Holds one settings row as an immutable value of four fields. It is built only through the nested
 * builder, which checks that every field was set before calling the private constructor. Equality
 * and hashing cover all four fields, so two rows with the same values are interchangeable. The
 * builder can also start from an existing row to make a changed copy.
 */
package com.lge.lifetracker.wearui.settings.units;

final class AutoValue_UnitItem extends UnitItem {

  private final UnitItem.UnitType type;
  private final int imgResource;
  private final String unitType;
  private final String unitValue;

  /**
   * Rejects null for the three reference fields; imgResource is a primitive and needs no check.
   */
  private AutoValue_UnitItem(
      UnitItem.UnitType type,
      int imgResource,
      String unitType,
      String unitValue) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.imgResource = imgResource;
    if (unitType == null) {
      throw new NullPointerException("Null unitType");
    }
    this.unitType = unitType;
    if (unitValue == null) {
      throw new NullPointerException("Null unitValue");
    }
    this.unitValue = unitValue;
  }

  @Override
  public UnitItem.UnitType type() {
    return type;
  }

  @Override
  public int imgResource() {
    return imgResource;
  }

  @Override
  public String unitType() {
    return unitType;
  }

  @Override
  public String unitValue() {
    return unitValue;
  }

  @Override
  public String toString() {
    return "UnitItem{"
        + "type=" + type + ", "
        + "imgResource=" + imgResource + ", "
        + "unitType=" + unitType + ", "
        + "unitValue=" + unitValue
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any UnitItem, not just this class, and compares through the accessors, so equality
    // is by value.
    if (o instanceof UnitItem) {
      UnitItem that = (UnitItem) o;
      return (this.type.equals(that.type()))
           && (this.imgResource == that.imgResource())
           && (this.unitType.equals(that.unitType()))
           && (this.unitValue.equals(that.unitValue()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields in declared order by multiplying and then XOR-ing; it uses the same four
    // fields as equals, so equal items hash alike.
    int h = 1;
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= imgResource;
    h *= 1000003;
    h ^= unitType.hashCode();
    h *= 1000003;
    h ^= unitValue.hashCode();
    return h;
  }

  static final class Builder extends UnitItem.Builder {
    private UnitItem.UnitType type;
    /**
     * Boxed so that an unset value stays null and build can report it as missing.
     */
    private Integer imgResource;
    private String unitType;
    private String unitValue;
    Builder() {
    }
    /**
     * Copies all four values from an existing item, which is how cloneBuilder lets a caller change
     * one field and build a new item.
     */
    Builder(UnitItem source) {
      this.type = source.type();
      this.imgResource = source.imgResource();
      this.unitType = source.unitType();
      this.unitValue = source.unitValue();
    }
    @Override
    public UnitItem.Builder type(UnitItem.UnitType type) {
      this.type = type;
      return this;
    }
    @Override
    public UnitItem.Builder imgResource(int imgResource) {
      this.imgResource = imgResource;
      return this;
    }
    @Override
    public UnitItem.Builder unitType(String unitType) {
      this.unitType = unitType;
      return this;
    }
    @Override
    public UnitItem.Builder unitValue(String unitValue) {
      this.unitValue = unitValue;
      return this;
    }
    @Override
    public UnitItem build() {
      // Collects every unset field before failing; with only type set the message reads "Missing
      // required properties: imgResource unitType unitValue".
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (this.imgResource == null) {
        missing += " imgResource";
      }
      if (this.unitType == null) {
        missing += " unitType";
      }
      if (this.unitValue == null) {
        missing += " unitValue";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_UnitItem(
          this.type,
          this.imgResource,
          this.unitType,
          this.unitValue);
    }
  }

}

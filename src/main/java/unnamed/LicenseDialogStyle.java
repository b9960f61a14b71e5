/*
 * Holds four colour ints for a license dialog's title and body. Each setter returns this, so
 * settings can be chained on one instance. Any colour never set stays 0.
 */
package unnamed;

public class LicenseDialogStyle {

	/**
	 * The colour fields are read only through the getters below. None is checked or converted when
	 * set.
	 */
	private int titleBackgroundColor;
	private int titleTextColor;
	private int licenseBackgroundColor;
	private int licenseTextColor;

	public int getLicenseBackgroundColor() {
		return licenseBackgroundColor;
	}

	public int getLicenseTextColor() {
		return licenseTextColor;
	}

	public int getTitleBackgroundColor() {
		return titleBackgroundColor;
	}

	public int getTitleTextColor() {
		return titleTextColor;
	}

	public LicenseDialogStyle setLicenseBackgroundColor(int licenseBackgroundColor) {
		this.licenseBackgroundColor = licenseBackgroundColor;

		return this;
	}

	public LicenseDialogStyle setLicenseTextColor(int licenseTextColor) {
		this.licenseTextColor = licenseTextColor;

		return this;
	}

	public LicenseDialogStyle setTitleBackgroundColor(int titleBackgroundColor) {
		this.titleBackgroundColor = titleBackgroundColor;

		return this;
	}

	public LicenseDialogStyle setTitleTextColor(int titleTextColor) {
		this.titleTextColor = titleTextColor;

		return this;
	}
}

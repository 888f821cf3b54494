/*
 * Lists seal template styles, each carrying a lowercase string key that disc() returns.
 */
package esign.utils.constant.type;

public enum Template {
	SQUARE("square"),
	RECTANGLE("rectangle"),
	FZKC("fzkc"),
	YYGXSF("yygxsf"),
	HYLSF("hylsf"),
	STAR("star"),
	OVAL("oval"),
	BORDERLESS("borderless"),
	HWLS("hwls"),
	YGYJFCS("ygyjfcs"),
	YGYMBXS("ygymbxs"),
	HWXKBORDER("hwxkborder"),//带框海外线框
	HWXK("hwxk");//海外线框
	
	private String disc;
	
	private Template(String disc) {
		this.disc = disc;
	}
	
	public String disc(){
		return disc;
	}
}

package com.cat.knight.vivo;

public final class R {

	public static final class mipmap {
		public static final int ic_launcher = 0x7f010000;
	}

	public static final class string {
		public static final int app_name = 0x7f020000;
		public static final int exit_tip_cancel = 0x7f020001;
		public static final int exit_tip_msg = 0x7f020002;
		public static final int exit_tip_ok = 0x7f020003;
		public static final int exit_tip_title = 0x7f020004;
	}
}

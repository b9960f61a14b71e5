package com.elvovel.app.nc_feed;

public final class R {
	private R() {
	}

	public static final class color {
		public static final int bg_feed_pgc_company_arrow = 0x7f06003a;
		public static final int feed_video_player_bg = 0x7f060112;

		private color() {
		}
	}

	public static final class drawable {
		public static final int bg_card_data_activity = 0x7f0800db;
		public static final int bg_pgc_content = 0x7f080244;
		public static final int ic_card_data_collect = 0x7f08074b;
		public static final int ic_card_data_collected = 0x7f08074c;
		public static final int ic_card_data_comment = 0x7f08074d;
		public static final int ic_card_data_like = 0x7f08074e;
		public static final int ic_card_data_liked = 0x7f08074f;
		public static final int ic_card_data_view = 0x7f080750;
		public static final int ic_nc_common_tag_authed = 0x7f0808e7;
		public static final int ic_nc_common_tag_circle = 0x7f0808e8;
		public static final int ic_nc_common_tag_link = 0x7f0808ed;
		public static final int ic_nc_common_tag_subject = 0x7f0808ef;
		public static final int ic_nc_common_tag_unauth = 0x7f0808f1;
		public static final int ic_nc_common_tag_zhuanlan = 0x7f0808f3;
		public static final int pic_feed_card_salary = 0x7f080c95;
		public static final int pic_feed_card_salary_v2 = 0x7f080c96;
		public static final int pic_subject_content_portal_bg = 0x7f080cab;

		private drawable() {
		}
	}

	public static final class id {
		public static final int cl_root = 0x7f0a020c;
		public static final int fl_header = 0x7f0a0444;
		public static final int ivItem1 = 0x7f0a0610;
		public static final int iv_activity = 0x7f0a062b;
		public static final int iv_arrow = 0x7f0a0636;
		public static final int iv_bg_header_right = 0x7f0a0645;
		public static final int iv_company_logo = 0x7f0a0669;
		public static final int iv_content = 0x7f0a066d;
		public static final int iv_cover = 0x7f0a0670;
		public static final int iv_item3 = 0x7f0a06d5;
		public static final int iv_router = 0x7f0a0761;
		public static final int iv_title = 0x7f0a0794;
		public static final int iv_user_avatar = 0x7f0a07a1;
		public static final int ll_activity = 0x7f0a0a8a;
		public static final int ll_feed_card_empty = 0x7f0a0b09;
		public static final int ll_feed_card_mask = 0x7f0a0b0a;
		public static final int ll_flag = 0x7f0a0b0f;
		public static final int ll_item1 = 0x7f0a0b47;
		public static final int ll_item2 = 0x7f0a0b48;
		public static final int ll_mask = 0x7f0a0b71;
		public static final int ll_provider = 0x7f0a0ba8;
		public static final int ll_unit_card_empty = 0x7f0a0c19;
		public static final int ll_user_container = 0x7f0a0c1d;
		public static final int root_base_skeleton = 0x7f0a0f0c;
		public static final int rv = 0x7f0a0f2c;
		public static final int rv_list = 0x7f0a0f8d;
		public static final int sub_title = 0x7f0a1075;
		public static final int title = 0x7f0a1122;
		public static final int tvItem1 = 0x7f0a1192;
		public static final int tvItem2 = 0x7f0a1193;
		public static final int tvItem3 = 0x7f0a1194;
		public static final int tv_cement_flag = 0x7f0a1234;
		public static final int tv_company_desc = 0x7f0a1266;
		public static final int tv_company_name = 0x7f0a126a;
		public static final int tv_content = 0x7f0a127b;
		public static final int tv_content_content = 0x7f0a127c;
		public static final int tv_content_title = 0x7f0a127d;
		public static final int tv_entityName = 0x7f0a12d5;
		public static final int tv_entity_pck = 0x7f0a12d6;
		public static final int tv_provider_flag = 0x7f0a145a;
		public static final int tv_rcType = 0x7f0a1494;
		public static final int tv_router = 0x7f0a14ac;
		public static final int tv_salary = 0x7f0a14ae;
		public static final int tv_subtitle = 0x7f0a14f8;
		public static final int tv_time = 0x7f0a150e;
		public static final int tv_title = 0x7f0a1518;
		public static final int tv_user_info = 0x7f0a153d;
		public static final int tv_user_name = 0x7f0a1542;
		public static final int v_company_mask = 0x7f0a15ed;
		public static final int v_entity_base = 0x7f0a15fd;
		public static final int v_entity_stream = 0x7f0a15fe;
		public static final int v_header = 0x7f0a160b;
		public static final int v_toolbar = 0x7f0a1656;

		private id() {
		}
	}

	public static final class layout {
		public static final int activity_debug_rc_type = 0x7f0d0048;
		public static final int fragment_common_feed_stream = 0x7f0d012a;
		public static final int fragment_debug_rc_type_detail = 0x7f0d014a;
		public static final int item_common_card_pgc_content = 0x7f0d0235;
		public static final int item_common_card_pgc_content_company = 0x7f0d0236;
		public static final int item_debug_rc_type = 0x7f0d0259;
		public static final int item_debug_rc_type_detail = 0x7f0d025a;
		public static final int layout_base_skeleton = 0x7f0d0413;
		public static final int layout_card_common_activity = 0x7f0d041f;
		public static final int layout_card_common_activity_v2 = 0x7f0d0420;
		public static final int layout_card_player_image = 0x7f0d0421;
		public static final int layout_card_salary = 0x7f0d0422;
		public static final int layout_common_card_empty = 0x7f0d0437;
		public static final int layout_content_card_empty = 0x7f0d045d;

		private layout() {
		}
	}
}

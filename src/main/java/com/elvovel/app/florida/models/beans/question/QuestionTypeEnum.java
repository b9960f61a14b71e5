/*
 * Maps the integer question-type codes 1 to 6 to constants, each carrying a display name.
 */
package com.elvovel.app.florida.models.beans.question;

/**
 * 题目类型
 */
public enum QuestionTypeEnum {
	SINGLE_CHOICE(1, "单选题"),MULTI_CHOICE(2, "不定项选择题"), TIANKONG(3, "填空题"), CODE(4, "编程题"), DESIGN(5, "问答题"),DATA_MINIING(6, "数据挖掘题");

	private final String name;

	private final int value;

	private QuestionTypeEnum(int value, String name) {
		this.value = value;
		this.name = name;
	}

    /**
     * Looks up a code through explicit cases; any value outside 1 to 6, such as 0 or 7, returns
     * null, so callers must check.
     */
    public static QuestionTypeEnum findByValue(int state) {
		switch (state) {
			case 1:
				return SINGLE_CHOICE;
			case 2:
				return MULTI_CHOICE;
			case 3:
				return TIANKONG;
			case 4:
				return CODE;
			case 5:
				return DESIGN;
			case 6:
				return DATA_MINIING;
			default:
				return null;
		}
	}

	public String getName() {
		return name;
	}

	public int getValue() {
		return value;
	}

}

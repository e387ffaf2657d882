/*
 * Groups Timeable items into headed sections (today, yesterday, this week, last week, this month,
 * last month, earlier) for a timeline; subclasses render each item through getRenderOutput.
 */
package com.norrevel.common.util;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 生成timeline所需的格式
 * 
 */
public abstract class TimeLineGenerator {

	private List<Timeable> timeObjs;

	protected TimeLineGenerator(List<Timeable> timeObjs) {
		this.timeObjs = timeObjs;
	}

	public List<FormatOutput> addTimeLine() {

		List<FormatOutput> outputList = new ArrayList<FormatOutput>();

		FormatOutput output = null;

		// Taken once, so every item is classified against the same instant.
		Date current = new Date();

		boolean tdFlag = false;
		boolean yFlag = false;
		boolean twFlag = false;
		boolean lwFlag = false;
		boolean tmFlag = false;
		boolean lmFlag = false;
		boolean llFlag = false;

		// Each header is created the first time its bucket appears, and each item is appended to
		// the most recently created header, so the list must be ordered newest first for items to
		// land under their own section.
		for (int i = 0; i < this.timeObjs.size(); i++) {
			// True only for today and yesterday items, whose header already names the day.
			boolean onlytime = false;
			Timeable timeObj = this.timeObjs.get(i);
			Date createdAt = new Date(timeObj.getCreatedAt());
			// Buckets are tested in this order, so an item from today is never also counted as
			// this week.
			if (TimeUtil.isToday(current, createdAt)) {
				if (!tdFlag) {
					output = new FormatOutput("今天");
					outputList.add(output);
					tdFlag = true;
				}

				onlytime = true;
			} else if (TimeUtil.isYesterday(current, createdAt)) {
				if (!yFlag) {
					output = new FormatOutput("昨天");
					outputList.add(output);
					yFlag = true;
				}
				onlytime = true;
			} else if (TimeUtil.isThisWeek(current, createdAt)) {
				if (!twFlag) {
					output = new FormatOutput("本周");
					outputList.add(output);
					twFlag = true;
				}
			} else if (TimeUtil.isLastWeek(current, createdAt)) {
				if (!lwFlag) {
					output = new FormatOutput("上周");
					outputList.add(output);
					lwFlag = true;
				}
			} else if (TimeUtil.isThisMonth(current, createdAt)) {
				if (!tmFlag) {
					output = new FormatOutput("本月");
					outputList.add(output);
					tmFlag = true;
				}
			} else if (TimeUtil.isLastMonth(current, createdAt)) {
				if (!lmFlag) {
					output = new FormatOutput("上月");
					outputList.add(output);
					lmFlag = true;
				}
			} else {
				if (!llFlag) {
					output = new FormatOutput("很久以前");
					outputList.add(output);
					llFlag = true;
				}
			}

			output.appendOutput(getRenderOutput(timeObj, onlytime));
		}

		return outputList;
	}

	/**
	 * 获取单条信息的展示格式
	 * 
	 * @param timeObj
	 * @param onlyTime
	 * @return
	 */
	public abstract Object getRenderOutput(Timeable timeObj, boolean onlyTime);

}

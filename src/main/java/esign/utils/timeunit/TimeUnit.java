/*
 * Defines time units by their length in milliseconds, each one derived from the previous unit.
 * unit(count) returns a multiple; for example, DAY.unit(2) gives 172800000.
 */
package esign.utils.timeunit;

public enum TimeUnit implements ITimeUnit {
	/**
	 * Worked out: SECOND is 1000, MINUTE 60000, HOUR 3600000 and DAY 86400000 milliseconds.
	 */
	MILLISECOND(1L), SECOND(MILLISECOND, 1000), MINUTE(SECOND, 60), HOUR(MINUTE, 60), DAY(HOUR, 24), INFINITE(-1L);

	private long tick;

	private TimeUnit(long tick) {
		this.tick = tick;
	}

	private TimeUnit(TimeUnit parent, int parentCount) {
		this.tick = parent.milliTick() * parentCount;
	}

	public long milliTick() {
		return tick;
	}

	public ITimeUnit unit(int count) {
		return new ITimeUnit() {

			public long milliTick() {
				// count is widened to long before the multiplication, so HOUR.unit(1000) gives
				// 3600000000 without int overflow.
				return count * tick;
			}

		};
	}
}

/*
 * Result that carries the Setting given at construction; the field is final, so getData always
 * returns that same instance.
 */
package app.result;

import app.common.Result;

import com.eldevex.godelivery.domain.model.setting.Setting;

public class SettingResult extends Result<Setting>
{
	private final Setting setting;

	public SettingResult(Setting setting)
	{
		this.setting = setting;
	}

	@Override
	public Setting getData()
	{
		return this.setting;
	}
}

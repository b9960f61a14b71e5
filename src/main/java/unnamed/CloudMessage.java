/*
 * Plain holder for a command's type, id, params and JSON data; toString leaves out data and always
 * prints send_time as 0.
 */
package unnamed;

import org.json.JSONObject;

public class CloudMessage {
    public String mType;
    public String command_id;
    public String mParams;
    public JSONObject data;

    @Override
    public String toString() {
        return "CloudMessage{mParams='" + this.mParams + "', mType=" + this.mType + ", send_time=0, command_id='" + this.command_id + '\'' + '}';
    }
}

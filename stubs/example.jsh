// The host's part: enables the plug-in and joins a player.
import org.bukkit.*;
import org.bukkit.entity.*;
var server = new Server();
var steve = new Player("Steve");
server.join(steve);

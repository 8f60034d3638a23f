package cyrelio;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Client-only entry point; nothing here may be needed on a dedicated server.
 */
@Environment(EnvType.CLIENT)
public class ExplosionCharmClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// Client-side initialization - currently no custom rendering needed
	}
}

// Part of the web service stand-in (see WebServiceStandIn): stands in for the dealer half of the car market's web
// service: dealers' car ads (count, search, sorting, paging, detail, search criteria), favourites, dealers with their
// branches, company types and brands, registration-number records and their approval page, the event log, and plain
// placeholder pictures. Data in memory, seeded from stubs/server/data/{dealers,cars,registrations}.json.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public class DealerMarket implements WebServiceStandIn.Routes {
    private static final String OPEN_MAX = "9999999";
    private static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<>());
    /** user id → favourite car ids (dealer BilId or private "P…" id) → favourite id. */
    private static final Map<String, Map<String, Integer>> FAVOURITES = new LinkedHashMap<>();
    private static int lastFavouriteId;
    /** SearchCriteria/Get parameter → the carad parameter it filters like. */
    private static final Map<String, String> CRITERIA = Map.ofEntries(Map.entry("cartype", "type"),
            Map.entry("carmake", "maerke"), Map.entry("carmodel", "model"), Map.entry("bodytype", "karosseri"),
            Map.entry("fueltype", "drivmiddel"), Map.entry("toyear", "aargangmax"), Map.entry("fromprice", "pricemin"),
            Map.entry("toprice", "pricemax"), Map.entry("drivenforminimumkms", "kmmin"),
            Map.entry("drivenformaximumkms", "kmmax"), Map.entry("hkmin", "hkmin"), Map.entry("hkmax", "hkmax"),
            Map.entry("maxafstand", "maximumdistance"), Map.entry("kmprlmin", "kmprl"));

    private final JsonObject dealerData = read("dealers.json").getAsJsonObject();
    private final JsonObject carData = read("cars.json").getAsJsonObject();
    private final JsonArray registrations = read("registrations.json").getAsJsonArray();
    private final List<JsonObject> cars = new ArrayList<>();
    /** DomainID → dealer or branch; DomainID → DomainIDs of its group (main dealer first). */
    private final Map<Integer, JsonObject> dealers = new LinkedHashMap<>();
    private final Map<Integer, List<Integer>> groups = new LinkedHashMap<>();

    public DealerMarket() {
        for (JsonElement e : dealerData.getAsJsonArray("Dealers")) {
            JsonObject main = e.getAsJsonObject();
            List<Integer> group = new ArrayList<>();
            List<JsonObject> members = new ArrayList<>(List.of(main));
            if (main.has("Branches")) main.getAsJsonArray("Branches").forEach(b -> members.add(b.getAsJsonObject()));
            for (JsonObject d : members) {
                if (!d.has("CompanyType")) d.add("CompanyType", main.get("CompanyType"));
                if (!d.has("Brands")) d.add("Brands", main.get("Brands"));
                dealers.put(d.get("DomainID").getAsInt(), d);
                group.add(d.get("DomainID").getAsInt());
                groups.put(d.get("DomainID").getAsInt(), group);
            }
        }
        JsonArray fields = carData.getAsJsonArray("Fields");
        for (JsonElement row : carData.getAsJsonArray("Cars")) {
            JsonObject car = new JsonObject();
            for (int i = 0; i < fields.size(); i++) car.add(fields.get(i).getAsString(), row.getAsJsonArray().get(i));
            cars.add(car);
        }
    }

    /** The bodies of the event-log posts received, oldest first. */
    public static List<String> eventLog() {
        return EVENTS;
    }

    @Override
    public Object answer(String method, String path, Map<String, String> query, String body) throws IOException {
        Map<String, String> q = query;
        String p = path.replaceAll("^/+|/+$", "").toLowerCase(Locale.ROOT);
        boolean post = method.equalsIgnoreCase("POST");
        switch (p) {
            case "carad": return carAds(q);
            case "searchcriteria/get": return q.containsKey("carid") ? json(detail(car(q.get("carid")))) : criteria(q);
            case "favoritecar": return favourites(q.getOrDefault("id", ""), q.get("systemid"));
            case "favoritecarad/getfavoritecaradswithdetails": return favouriteAds(q.getOrDefault("userid", ""));
            case "companytype/get": return dealerData.get("CompanyTypes").toString();
            case "brand/get": return dealerData.get("Brands").toString();
            case "forhandler/get": return searchDealers(q);
            case "forhandler/getdealerdetails": return dealerDetails(number(q.get("domainid"), -1));
            case "dmrcardata/get": return json(registration(q.get("registrationnumber")));
            case "dmrcardata/approvaldetails": return approvalPage(q.get("registrationnumber"));
            case "eventlog": if (post) { EVENTS.add(body); return String.valueOf(EVENTS.size()); } return null;
            default:
        }
        if (post && p.startsWith("favoritecar/")) return addFavourite(p.substring("favoritecar/".length()), body);
        if (p.startsWith("img/")) return picture(p);
        return null;
    }

    // ---- dealers' cars

    private String carAds(Map<String, String> q) {
        String zip = q.getOrDefault("userzipcode", "").trim();
        List<JsonObject> hits = cars.stream().filter(c -> matches(c, q, Set.of())).collect(Collectors.toList());
        if (!q.containsKey("page")) return String.valueOf(hits.size());
        Function<JsonObject, Comparable> key;
        switch (q.getOrDefault("sortcolumn", "").toLowerCase(Locale.ROOT)) {
            case "price": key = c -> c.get("Pris").getAsInt(); break;
            case "km": key = c -> c.get("KM").getAsInt(); break;
            case "modelyear": key = c -> c.get("Reg1Aargang").getAsInt() * 100 + c.get("Reg1Maaned").getAsInt(); break;
            case "distance": key = c -> distance(c, zip); break;
            default: key = c -> title(c).toLowerCase(Locale.ROOT);
        }
        Comparator<JsonObject> order = Comparator.comparing(key);
        if ("desc".equalsIgnoreCase(q.get("sortdirection"))) order = order.reversed();
        hits.sort(order.thenComparing(c -> c.get("BilId").getAsString()));
        int size = Math.max(1, number(q.get("pagesize"), 25)), from = (Math.max(1, number(q.get("page"), 1)) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(hits.size(), from + size); i++) page.add(listItem(hits.get(i), zip, i + 1));
        if (q.getOrDefault("dealerid", "").isBlank()) return page.toString();
        JsonObject counted = new JsonObject();
        counted.addProperty("TotalCarAds", hits.size());
        counted.add("CarList", page);
        return counted.toString();
    }

    /** Whether a car meets the carad filters in q (open ends: empty, -1, 9999999), leaving out those in skip. */
    private boolean matches(JsonObject c, Map<String, String> q, Set<String> skip) {
        for (Map.Entry<String, String> f : q.entrySet()) {
            String name = f.getKey(), v = f.getValue().trim();
            if (skip.contains(name) || v.isEmpty() || v.equals("-1") || v.equals(OPEN_MAX)) continue;
            if ("true".equalsIgnoreCase(v) && !(" " + text(c, "Udstyr") + " ").toLowerCase(Locale.ROOT).contains(" " + name + " ")) return false;
            boolean ok;
            switch (name) {
                case "type": ok = v.equalsIgnoreCase(text(c, "Type")); break;
                case "maerke": ok = v.equalsIgnoreCase(text(c, "Maerke")); break;
                case "model": ok = v.equalsIgnoreCase(text(c, "Model")); break;
                case "karosseri": ok = v.equalsIgnoreCase(text(c, "Karosseri")); break;
                case "drivmiddel": ok = v.equalsIgnoreCase(text(c, "Drivmiddel")); break;
                case "farve": ok = v.equalsIgnoreCase(text(c, "Farve")); break;
                case "geartype": ok = v.equalsIgnoreCase(text(c, "KildeGeartype")); break;
                case "dealerid": ok = v.equals(text(c, "CompanyID")); break;
                case "descriptionstring": ok = (title(c) + " " + text(c, "Beskrivelse")).toLowerCase(Locale.ROOT).contains(v.toLowerCase(Locale.ROOT)); break;
                case "aargangmin": ok = c.get("Reg1Aargang").getAsInt() >= number(v, 0); break;
                case "aargangmax": ok = c.get("Reg1Aargang").getAsInt() <= number(v, 0); break;
                case "pricemin": ok = c.get("Pris").getAsInt() >= number(v, 0); break;
                case "pricemax": ok = c.get("Pris").getAsInt() <= number(v, 0); break;
                case "kmmin": ok = c.get("KM").getAsInt() >= number(v, 0); break;
                case "kmmax": ok = c.get("KM").getAsInt() <= number(v, 0); break;
                case "hkmin": ok = c.get("KildeEffektHk").getAsInt() >= number(v, 0); break;
                case "hkmax": ok = c.get("KildeEffektHk").getAsInt() <= number(v, 0); break;
                // motor sizes come in tenths of a litre ("16" = 1,6 l), the data holds litres x 100
                case "motormin": ok = c.get("Motorstoerrelsex100").getAsInt() >= number(v, 0) * 10; break;
                case "motormax": ok = c.get("Motorstoerrelsex100").getAsInt() <= number(v, 0) * 10; break;
                case "kmprl": ok = c.get("KildeKMprLx100").getAsInt() >= number(v, 0) * 100; break;
                case "doors": ok = c.get("AntDoere").getAsInt() == number(v, 0); break;
                case "gears": ok = number(v, 0) < 5 ? c.get("KildeAntalGear").getAsInt() < 5 : c.get("KildeAntalGear").getAsInt() == number(v, 0); break;
                case "airbags": ok = c.get("AntalAirbags").getAsInt() >= number(v, 0); break;
                case "alloy": ok = c.get("Faelge").getAsInt() >= number(v, 0); break;
                case "alder": ok = c.get("Alder").getAsInt() <= number(v, 0); break;
                case "maximumdistance": ok = distance(c, q.getOrDefault("userzipcode", "").trim()) <= number(v, 0); break;
                default: ok = true;
            }
            if (!ok) return false;
        }
        return true;
    }

    private String criteria(Map<String, String> given) {
        Map<String, String> q = new LinkedHashMap<>();
        given.forEach((k, v) -> { if (CRITERIA.containsKey(k)) q.put(CRITERIA.get(k), v); });
        Set<String> all = new LinkedHashSet<>(q.keySet());
        all.remove("type");
        JsonObject o = new JsonObject();
        o.add("CarTypes", values(cars, "Type", false));
        o.add("CarMake", values(select(q, all), "Maerke", false));
        all.remove("maerke");
        o.add("CarModel", q.getOrDefault("maerke", "").isBlank() ? new JsonArray() : values(select(q, all), "Model", false));
        o.add("FuelType", values(select(q, Set.of("drivmiddel")), "Drivmiddel", false));
        o.add("CarBodyType", values(select(q, Set.of("karosseri")), "Karosseri", false));
        o.add("Color", values(select(q, Set.of()), "Farve", true));
        o.add("AdvertisementMaximumAgeCode", carData.get("AgeCodes"));
        o.addProperty("TotalAdvertisements", select(q, Set.of()).size());
        return o.toString();
    }

    private List<JsonObject> select(Map<String, String> q, Set<String> skip) {
        return cars.stream().filter(c -> matches(c, q, skip)).collect(Collectors.toList());
    }

    /** The distinct values of a field as [{Text, Value}], Personbiler first for the car types. */
    private static JsonArray values(List<JsonObject> from, String field, boolean lowerValue) {
        Set<String> seen = new TreeSet<>(Comparator.comparing((String s) -> !s.equals("Personbiler")).thenComparing(s -> s));
        from.forEach(c -> seen.add(text(c, field)));
        JsonArray list = new JsonArray();
        for (String s : seen) {
            JsonObject tv = new JsonObject();
            tv.addProperty("Text", s);
            tv.addProperty("Value", lowerValue ? s.toLowerCase(Locale.ROOT) : s);
            list.add(tv);
        }
        return list;
    }

    /** A car as the lists carry it (CarList, ResultCarAd). */
    private JsonObject listItem(JsonObject c, String zip, int index) {
        JsonObject o = new JsonObject();
        copy(o, c, "BilId", "Maerke", "Model", "Karosseri", "DriveMiddleType=Drivmiddel", "Hk=KildeEffektHk", "Reg1Aargang",
                "Reg1Maaned", "ModelAargang=Reg1Aargang", "KildeVariantTxt", "Beskrivelse", "Pris", "PrisUdgangspunkt=Pris", "KM",
                "AntalGear=KildeAntalGear", "GearType=KildeGeartype", "CompanyId=CompanyID", "KildeKMprLx100");
        copy(o, dealers.get(c.get("CompanyID").getAsInt()), "ForhandlerNavn=Companyname", "ForhandlerBynavn=City", "ForhandlerPostnr=Zipcode");
        o.addProperty("IndexId", index);
        o.addProperty("DistanceKm", distance(c, zip));
        o.addProperty("HarApplusBBattest", false);
        o.addProperty("KildeFabrikatModelVariant", title(c));
        o.addProperty("XMoms", !"Personbiler".equals(text(c, "Type")));
        o.addProperty("OprettetDatoTid", listedOn(c));
        o.addProperty("PrisSenestAendretDatoTid", listedOn(c));
        o.add("Pictures", pictures(c));
        o.addProperty("UsedCarAdListLayoutTypeId", 1);
        o.addProperty("SaleProcent", 0.0);
        return o;
    }

    /** A car as CarDetailModel (and CarAd_) carries it, with its model's specifications and its dealer; or null. */
    private JsonObject detail(JsonObject c) {
        if (c == null) return null;
        JsonObject o = new JsonObject();
        copy(o, c, "BilId", "KildeVariantTxt", "Farve", "KildeGeartype", "Beskrivelse", "Pris", "KM", "AntDoere", "Motorstoerrelsex100",
                "Reg1Aargang", "Reg1Maaned", "KildeKMprLx100", "KildeEffektHk", "KildeAntalGear", "AntalAirbags", "CompanyID",
                "HK=KildeEffektHk", "KildeAntalAirbags=AntalAirbags", "PrisUdgangspunkt=Pris", "AntalBillederDownloadet=Billeder",
                "ModelkatalogFabrikatTxt=Maerke", "ModelkatalogModelTxt=Model", "ModelkatalogKarosseriTxt=Karosseri",
                "ModelkatalogDrivmiddelkode=Drivmiddel", "KildeBilTypeTxt=Type");
        copy(o, dealers.get(c.get("CompanyID").getAsInt()), "ForhandlerNavn=Companyname", "ForhandlerBynavn=City",
                "ForhandlerPostnr=Zipcode", "CEnterpriseId=DomainID", "CFriendlyName=Companyname", "CAddressNamePrimary=Companyname",
                "CAddressStreet=Address", "CAddressHouseNumber=AddressNumber", "CAddressPostalNumber=Zipcode", "CAddressPostalCity=City",
                "CPhonenumber=MainPhone", "CFaxnumber=Faxnumber", "CWww=WWW", "CEmail=Email", "SaleRespName=SalesRespName",
                "SaleRespEmail", "SaleRespTel=SaleRespPhone", "Latitude", "Longitude");
        JsonArray fields = carData.getAsJsonArray("SpecFields"), spec = carData.getAsJsonObject("Specs").getAsJsonArray(text(c, "Maerke") + " " + text(c, "Model"));
        for (int i = 0; i < fields.size(); i++) o.add(fields.get(i).getAsString(), spec.get(i));
        String equipment = " " + text(c, "Udstyr") + " ";
        o.addProperty("HarKlimaAnl_g", equipment.contains(" aircondition ") || equipment.contains(" climateControl "));
        o.addProperty("HarEsp", equipment.contains(" esp "));
        o.addProperty("BilledserverVirtuelSti", WebServiceStandIn.baseUrl() + "img/usedcarspictures/");
        o.addProperty("OprettetDatoTid", listedOn(c));
        o.addProperty("PrisSenestAendretDatoTid", listedOn(c));
        o.addProperty("KildeFabrikatModelVariant", title(c));
        o.addProperty("Kilde", "Forhandler");
        o.addProperty("XMoms", !"Personbiler".equals(text(c, "Type")));
        o.addProperty("Leveringsomk", 0.0);
        o.addProperty("SaleProcent", 0.0);
        o.addProperty("CAddressCountry", "Danmark");
        return o;
    }

    /** Copies fields: "Name" as it is, "Out=In" under another name. */
    private static void copy(JsonObject to, JsonObject from, String... names) {
        for (String n : names) to.add(n.replaceAll("=.*", ""), from.get(n.replaceAll(".*=", "")));
    }

    private JsonObject car(String id) {
        return cars.stream().filter(c -> text(c, "BilId").equals(id == null ? "" : id.trim())).findFirst().orElse(null);
    }

    private JsonArray pictures(JsonObject c) {
        JsonArray urls = new JsonArray();
        for (int i = 1; i <= c.get("Billeder").getAsInt(); i++) urls.add(WebServiceStandIn.baseUrl() + "img/usedcarspictures/{0}/" + text(c, "BilId") + "-" + i + ".png");
        return urls;
    }

    private static String title(JsonObject c) {
        return text(c, "Maerke") + " " + text(c, "Model") + " " + text(c, "KildeVariantTxt");
    }

    private static String listedOn(JsonObject c) {
        return LocalDate.now().minusDays(c.get("Alder").getAsInt()) + "T09:30:00";
    }

    // ---- favourites

    private String favourites(String user, String remove) {
        if (remove != null) return favouritesOf(user).remove(remove.trim()) != null ? "1" : "0";
        JsonArray list = new JsonArray();
        for (String id : favouritesOf(user).keySet()) {
            JsonObject ad = id.startsWith("P") ? PrivateMarket.privateAd(id) : detail(car(id)), o = new JsonObject();
            o.addProperty("BilId", id);
            o.addProperty("Solgt", ad == null);
            if (ad != null) for (String k : List.of("ModelkatalogFabrikatTxt", "ModelkatalogModelTxt", "Reg1Aargang",
                    "OprettetDatoTid", "Pris", "KM", "KildeVariantTxt", "SaleProcent")) if (ad.has(k)) o.add(k, ad.get(k));
            list.add(o);
        }
        return list.toString();
    }

    private String addFavourite(String user, String body) {
        String id = body.trim().replaceAll("^[\"']+|[\"']+$", "").trim();
        if (id.isEmpty() || (id.startsWith("P") ? PrivateMarket.privateAd(id) == null : car(id) == null)) return "0";
        return String.valueOf(favouritesOf(user).computeIfAbsent(id, k -> ++lastFavouriteId));
    }

    /** The server handles one call at a time (HttpServer's default executor), so these need no locks. */
    private static Map<String, Integer> favouritesOf(String user) {
        return FAVOURITES.computeIfAbsent(user.trim(), k -> new LinkedHashMap<>());
    }

    private String favouriteAds(String user) {
        JsonArray list = new JsonArray();
        for (String id : favouritesOf(user).keySet()) {
            JsonObject entry = new JsonObject(), carAd = new JsonObject();
            if (id.startsWith("P")) {
                JsonObject ad = PrivateMarket.privateAd(id);
                if (ad == null) continue;
                entry.add("ResultCarAd", privateListItem(ad, list.size() + 1));
                carAd.addProperty("DealerCarCount", 0);
            } else {
                JsonObject c = car(id);
                if (c == null) continue;
                entry.add("ResultCarAd", listItem(c, "", list.size() + 1));
                carAd.add("CarAd", detail(c));
                carAd.addProperty("DealerCarCount", carCount(c.get("CompanyID").getAsInt()));
            }
            entry.add("CarAd", carAd);
            list.add(entry);
        }
        return list.toString();
    }

    /** A private ad (as privatecarad?id= gives it) as a ResultCarAd; the numbers the list unboxes are never null. */
    private static JsonObject privateListItem(JsonObject ad, int index) {
        JsonObject o = new JsonObject();
        String make = string(ad, "ModelkatalogFabrikatTxt"), model = string(ad, "ModelkatalogModelTxt");
        o.addProperty("BilId", string(ad, "BilId"));
        o.addProperty("IndexId", index);
        o.addProperty("Maerke", make);
        o.addProperty("Model", model);
        o.addProperty("KildeFabrikatModelVariant", ad.has("KildeFabrikatModelVariant") ? string(ad, "KildeFabrikatModelVariant") : (make + " " + model).trim());
        o.addProperty("KildeVariantTxt", string(ad, "KildeVariantTxt"));
        o.addProperty("Karosseri", string(ad, "ModelkatalogKarosseriTxt"));
        o.addProperty("Beskrivelse", string(ad, "Beskrivelse"));
        o.addProperty("Reg1Aargang", number(string(ad, "Reg1Aargang"), 0));
        o.addProperty("Pris", number(string(ad, "Pris"), 0));
        o.addProperty("KM", number(string(ad, "KM"), 0));
        o.addProperty("Hk", number(string(ad, ad.has("HK") ? "HK" : "KildeEffektHk"), 0));
        o.addProperty("DistanceKm", -1);
        o.addProperty("ForhandlerNavn", (string(ad, "FirstName") + " " + string(ad, "LastName")).trim());
        o.addProperty("ForhandlerBynavn", string(ad, "City"));
        o.addProperty("ForhandlerPostnr", number(string(ad, "Zipcode"), 0));
        o.addProperty("OprettetDatoTid", string(ad, "OprettetDatoTid"));
        o.addProperty("CompanyId", number(string(ad, "CompanyID"), 0));
        if (ad.has("Pictures") && ad.get("Pictures").isJsonArray()) o.add("Pictures", ad.get("Pictures"));
        return o;
    }

    // ---- dealers

    private String searchDealers(Map<String, String> q) {
        String type = q.getOrDefault("companytype", "").trim(), brand = q.getOrDefault("brandtype", "").trim();
        String zip = q.getOrDefault("postcode", "").trim();
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject d : dealers.values()) {
            JsonObject t = companyType(d);
            boolean ok = type.isEmpty() || type.equalsIgnoreCase("all") || type.equalsIgnoreCase(string(t, "Id")) || type.equalsIgnoreCase(string(t, "Title"));
            ok &= brand.isEmpty() || brands(d).stream().anyMatch(b -> brand.equalsIgnoreCase(string(b, "BrandID")) || brand.equalsIgnoreCase(string(b, "BrandTitle")));
            ok &= contains(string(d, "Companyname"), q.get("firmname")) && contains(string(d, "Address") + " " + string(d, "AddressNumber"), q.get("address"))
                    && contains(string(d, "City"), q.get("city"));
            if (ok) hits.add(d);
        }
        Comparator<JsonObject> order = Comparator.comparing(d -> string(d, "Companyname"));
        if (!zip.isEmpty()) order = Comparator.comparing((JsonObject d) -> distance(d, zip)).thenComparing(order);
        hits.sort(order);
        int size = Math.max(1, number(q.get("pagesize"), 25)), from = (Math.max(1, number(q.get("pagenumber"), 1)) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(hits.size(), from + size); i++) page.add(dealer(hits.get(i), zip));
        JsonObject o = new JsonObject();
        o.add("Dealers", page);
        o.addProperty("TotalDealers", hits.size());
        return o.toString();
    }

    private String dealerDetails(int domainId) {
        if (!dealers.containsKey(domainId)) return null;
        JsonObject o = new JsonObject();
        JsonArray branches = new JsonArray();
        for (int id : groups.get(domainId)) {
            JsonObject member = new JsonObject();
            member.addProperty("CarCount", carCount(id));
            member.add("CurrentDealer", dealer(dealers.get(id), ""));
            if (id == domainId) o.add("Dealer", member);
            else branches.add(member);
        }
        o.add("DealerBranches", branches);
        return o.toString();
    }

    /** A dealer or branch as SearchDealerCars / CurrentDealer carry it; with a post code, its distance from there. */
    private JsonObject dealer(JsonObject d, String zip) {
        JsonObject o = new JsonObject();
        d.entrySet().forEach(e -> { if (e.getValue().isJsonPrimitive()) o.add(e.getKey(), e.getValue()); });
        o.addProperty("CompanyType", string(companyType(d), "Title"));
        o.addProperty("brandType", brands(d).stream().map(b -> string(b, "BrandTitle")).collect(Collectors.joining(", ")));
        o.add("EnterpriceID", d.get("DomainID"));
        o.add("FormatCompanyname", d.get("Companyname"));
        o.add("FormatCompanyName", d.get("Companyname"));
        o.addProperty("FormatedAddress", string(d, "Address") + " " + string(d, "AddressNumber"));
        o.addProperty("FormatedCity", d.get("Zipcode").getAsInt() + " " + string(d, "City"));
        o.addProperty("AddressCountry", "Danmark");
        o.addProperty("SaleUsedVehiclesSale", carCount(d.get("DomainID").getAsInt()) > 0);
        if (!zip.isEmpty()) {
            int km = distance(d, zip);
            o.addProperty("Distance", km);
            o.addProperty("DistanceKilometer", km + " km");
            o.addProperty("FormatedDistance", "Afstand ca. " + km + " km");
        }
        return o;
    }

    private JsonObject companyType(JsonObject d) {
        for (JsonElement t : dealerData.getAsJsonArray("CompanyTypes")) if (string(t.getAsJsonObject(), "Id").equals(string(d, "CompanyType"))) return t.getAsJsonObject();
        return new JsonObject();
    }

    private List<JsonObject> brands(JsonObject d) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : d.getAsJsonArray("Brands"))
            for (JsonElement b : dealerData.getAsJsonArray("Brands")) if (string(b.getAsJsonObject(), "BrandID").equals(id.getAsString())) list.add(b.getAsJsonObject());
        return list;
    }

    private int carCount(int domainId) {
        return (int) cars.stream().filter(c -> c.get("CompanyID").getAsInt() == domainId).count();
    }

    /** Km from a post code (the nearest one known when it is not) to a car's dealer or a dealer; -1 without one. */
    private int distance(JsonObject carOrDealer, String zip) {
        if (zip == null || !zip.matches("\\d+")) return -1;
        JsonObject d = carOrDealer.has("CompanyID") ? dealers.get(carOrDealer.get("CompanyID").getAsInt()) : carOrDealer;
        JsonObject codes = dealerData.getAsJsonObject("Postcodes");
        String near = codes.keySet().stream().min(Comparator.comparing(k -> Math.abs(Integer.parseInt(k) - Integer.parseInt(zip)))).get();
        JsonArray at = codes.getAsJsonArray(near);
        double lat1 = Math.toRadians(at.get(0).getAsDouble()), lat2 = Math.toRadians(d.get("Latitude").getAsDouble());
        double dLon = Math.toRadians(d.get("Longitude").getAsDouble() - at.get(1).getAsDouble());
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return (int) Math.round(6371 * 2 * Math.asin(Math.sqrt(a)));
    }

    // ---- registration numbers

    private JsonObject record(String number) {
        String plate = number == null ? "" : number.replaceAll("\\s", "").toUpperCase(Locale.ROOT);
        for (JsonElement e : registrations) if (string(e.getAsJsonObject(), "RegisterationNumber").equals(plate)) return e.getAsJsonObject();
        return null;
    }

    /** A registration record as Car carries it, with the date of its last approval and the link to their page. */
    private JsonObject registration(String number) {
        JsonObject r = record(number), o = new JsonObject();
        if (r == null) return null;
        r.entrySet().forEach(f -> { if (!f.getKey().equals("Approvals")) o.add(f.getKey(), f.getValue()); });
        JsonArray approvals = r.getAsJsonArray("Approvals");
        o.add("DateOfLastApproval", approvals.size() == 0 ? JsonNull.INSTANCE : approvals.get(approvals.size() - 1).getAsJsonObject().get("Date"));
        o.addProperty("LinkForApprovalDetails", WebServiceStandIn.baseUrl() + "DmrCarData/ApprovalDetails?registrationnumber=" + string(r, "RegisterationNumber"));
        return o;
    }

    private String approvalPage(String number) {
        JsonObject r = record(number);
        if (r == null) return null;
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>Synsrapporter</title></head><body><h1>")
                .append(string(r, "RegisterationNumber")).append("</h1><p>").append(string(r, "Description")).append("<br>Stelnummer: ")
                .append(string(r, "ChassisNumber")).append("</p><table><tr><th>Dato</th><th>Km</th><th>Resultat</th></tr>");
        for (JsonElement a : r.getAsJsonArray("Approvals")) {
            JsonObject s = a.getAsJsonObject();
            html.append("<tr><td>").append(string(s, "Date"), 0, 10).append("</td><td>").append(string(s, "Km"))
                    .append("</td><td>").append(string(s, "Result")).append("</td></tr>");
        }
        return html.append("</table></body></html>").toString();
    }

    // ---- placeholder pictures: img/usedcarspictures/<size>/<BilId>-<n>.png of this half's cars

    private byte[] picture(String p) throws IOException {
        String[] parts = p.split("/");
        String name = parts[parts.length - 1];
        if (parts.length < 3 || !parts[1].equals("usedcarspictures") || car(name.replaceAll("-.*", "")) == null) return null;
        // Every picture is the same flat grey PNG, 4:3 in shape and sized only by the size folder:
        // list is 160 wide, tile is 480 and anything else is 640. The car market's picture server
        // gives each car's own photos.
        int w = parts[2].equals("list") ? 160 : parts[2].equals("tile") ? 480 : 640, h = w * 3 / 4;
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int[] grey = new int[w * h];
        Arrays.fill(grey, 0x8A99A8);
        image.setRGB(0, 0, w, h, grey, 0, w);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ---- helpers

    private static JsonElement read(String file) {
        Path path = Paths.get("stubs/server/data", file);
        try (Reader in = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in);
        } catch (IOException e) {
            throw new IllegalStateException("Stand-in data missing: " + path.toAbsolutePath(), e);
        }
    }

    private static String json(JsonObject o) {
        return o == null ? "null" : o.toString();
    }

    private static String text(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static boolean contains(String field, String wanted) {
        return wanted == null || field.toLowerCase(Locale.ROOT).contains(wanted.trim().toLowerCase(Locale.ROOT));
    }

    /** Whole number from text ("125.000" and "125000" alike), or the fallback. */
    private static int number(String s, int fallback) {
        String digits = s == null ? "" : s.trim().replaceAll("[.\\s]", "");
        try {
            return (int) Math.round(Double.parseDouble(digits.replace(',', '.')));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
